/*
 * Routes a dialog dismissal to either a lesson screen or a discovery fragment, chosen by kind. It
 * does no work inside the dismiss callback itself: it builds a runnable from the target and the
 * stored action and hands it to App.runOnMainThread.
 */
package app.callback;

import android.content.DialogInterface;

import ads.ui.PadTaskRunner;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.utils.action.Action0;

public final class DismissAction implements DialogInterface.OnDismissListener {
    /**
     * 0 selects the lesson branch; any other value treats target as a DiscoveryFragment.
     */
    public final int kind;
    public final Object target;
    /**
     * Carried into the queued runnable of either branch and never called here directly.
     */
    public final Action0 action;

    public DismissAction(Object obj, Action0 action0, int i) {
        this.kind = i;
        this.target = obj;
        this.action = action0;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = this.kind;
        Action0 action0 = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                LessonPadActivity lessonPadActivity = (LessonPadActivity) obj;
                int i2 = LessonPadActivity.DEFAULT_VALUE;
                lessonPadActivity.getClass();
                // The runnable receives the activity and the action, with argument 1.
                App.runOnMainThread(new com.applovin.exoplayer2.b.LessonLoadingClosedRunnable(1, lessonPadActivity, action0));
                return;
            default:
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) obj;
                int i3 = DiscoveryFragment.ZERO;
                discoveryFragment.getClass();
                App.runOnMainThread(new PadTaskRunner(1, discoveryFragment, action0));
                return;
        }
    }
}
