/*
 * An Action0 whose behaviour is chosen by the type code given at construction, with target cast to
 * the class that code expects. Type 0 posts a deferred task on a PadActivity, type 1 shares from a
 * ShareVideoDialog, and any other value forwards to a MiddleAction0. A target that doesn't match
 * its type throws ClassCastException when call() runs.
 */
package ads.ui;

import app.callback.DeferredTask;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.action.MiddleAction0;

public final class PadActionDispatcher implements Action0 {
    public final int type;
    public final Object target;

    public PadActionDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call() {
        switch (this.type) {
            case 0:
                PadActivity padActivity = (PadActivity) this.target;
                int i = PadActivity.ZERO_VALUE;
                padActivity.getClass();
                padActivity.runOnUiThread(new DeferredTask(padActivity, 1));
                return;
            case 1:
                ShareVideoDialog ShareVideoDialog = (ShareVideoDialog) this.target;
                // Sharing happens only when both isSave and isShowAd are set; otherwise the call
                // does nothing.
                if (ShareVideoDialog.isSave && ShareVideoDialog.isShowAd) {
                    ShareVideoDialog.share();
                    return;
                }
                return;
            default:
                ((MiddleAction0) this.target).call();
                return;
        }
    }
}
