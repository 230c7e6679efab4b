/*
 * Forwards touches on a view to a PadButton as a click; only action code 0 triggers the click, and
 * a null button is skipped.
 */
package ads.ui;

import android.view.MotionEvent;
import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;

public final class ButtonTouchListener implements View.OnTouchListener {
    public final PadButton button;

    public ButtonTouchListener(PadButton padButton) {
        this.button = padButton;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == 0) {
            PadButton button = this.button;
            if (button != null) {
                button.performClick();
            }
        }
        // Returning true consumes every event, including those that don't click, so the view's own
        // touch handling never receives them.
        return true;
    }
}
