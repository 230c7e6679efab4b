/*
 * When a dialog on the pad screen is dismissed, this posts a type-0 PadTaskRunner to the main
 * thread. That runner calls the given callback and then resets the activity's pending flag, its
 * play thread and the loading-dialog flag.
 */
package ads.ui;

import android.content.DialogInterface;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.common.statistics.utils.action.Action0;

public final class PadDismissListener implements DialogInterface.OnDismissListener {
    public final PadActivity activity;
    public final Action0 callback;

    public PadDismissListener(PadActivity activity, PadActionDispatcher callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        int i = PadActivity.ZERO_VALUE;
        PadActivity padActivity = this.activity;
        padActivity.getClass();
        App.runOnMainThread(new PadTaskRunner(0, padActivity, this.callback));
    }
}
