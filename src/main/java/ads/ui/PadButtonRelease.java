/*
 * Runs when a pad button is released. It takes the button out of the activity's pageButtons map,
 * and once both pageButtons and activeButtons are empty it sets dimView's alpha to 0.4.
 */
package ads.ui;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import com.common.statistics.utils.action.Action0;

import java.util.HashMap;

public final class PadButtonRelease implements Action0 {
    public final PadActivity padActivity;
    public final Integer key;
    public final PadButton button;

    public PadButtonRelease(PadActivity padActivity, Integer key, PadButton button) {
        this.padActivity = padActivity;
        this.key = key;
        this.button = button;
    }

    @Override
    public final void call() {
        PadActivity padActivity = this.padActivity;
        HashMap pageButtons = padActivity.pageButtons;
        Integer key = this.key;
        // The key is removed only if it still maps to this exact button instance, so a newer
        // button stored under the same key is left in place.
        if (pageButtons.containsKey(key) && pageButtons.get(key) == this.button) {
            pageButtons.remove(key);
        }
        if (pageButtons.size() == 0 && padActivity.activeButtons.size() == 0) {
            padActivity.dimView.setAlpha(0.4f);
        }
    }
}
