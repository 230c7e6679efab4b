/*
 * Listens for a dialog's dismissal and defers the real work to the main thread through
 * App.runOnMainThread instead of doing it inside the callback. Kind 0 posts CallbackTask kind 0
 * for a LessonListActivity with the stored action. Any other kind posts ShareLoadingClosedRunnable
 * kind 1 for a ShareVideoDialog. The dialog passed to onDismiss is not used.
 */
package app.callback;

import android.content.DialogInterface;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;
import com.common.statistics.utils.action.Action0;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    /**
     * Cast according to kind: it must be a LessonListActivity for kind 0 and a ShareVideoDialog
     * for every other kind.
     */
    public final BaseActivity activity;
    /**
     * Passed along unchanged to the posted runnable, and may be null. CallbackTask checks for null
     * before calling it.
     */
    public final Action0 action;

    public DismissListener(BaseActivity baseActivity, Action0 action, int kind) {
        this.kind = kind;
        this.activity = baseActivity;
        this.action = action;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int kind = this.kind;
        Action0 action = this.action;
        BaseActivity baseActivity = this.activity;
        switch (kind) {
            case 0:
                LessonListActivity lessonListActivity = (LessonListActivity) baseActivity;
                int position = LessonListActivity.DEFAULT_POSITION;
                lessonListActivity.getClass();
                // Posting means the action and the state resets run on a later main-thread turn,
                // after onDismiss has returned.
                App.runOnMainThread(new CallbackTask(lessonListActivity, action, 0));
                return;
            default:

                ShareVideoDialog shareVideoDialog = (ShareVideoDialog) baseActivity;
                int mode = ShareVideoDialog.MODE_DEFAULT;
                shareVideoDialog.getClass();

                // Kind 1 of ShareLoadingClosedRunnable receives the dialog and the action in that
                // order.
                App.runOnMainThread(new com.applovin.exoplayer2.b.ShareLoadingClosedRunnable(1, shareVideoDialog, action));
                return;
        }
    }
}
