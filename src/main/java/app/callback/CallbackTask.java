/*
 * Runs one of three small UI callbacks chosen by kind, applied to a KeyEvent.Callback target plus
 * one extra argument. Kind 0 is what DismissListener posts to the main thread once the lesson
 * list's loading dialog closes. It runs the pending action and resets the ad and update-thread
 * state. Kind 1 reports a failed video export from ShareVideoDialog. Any other kind hands an image
 * view and bitmap to NativeAdRepository.OooO0o0.
 */
package app.callback;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;
import com.common.statistics.utils.action.Action0;
import com.smaato.sdk.nativead.repository.NativeAdRepository;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object arg;
    /**
     * Typed as KeyEvent.Callback so that an activity, a dialog or a view can be passed. run casts
     * it according to kind.
     */
    public final KeyEvent.Callback target;

    public CallbackTask(KeyEvent.Callback callback, Object arg, int kind) {
        this.kind = kind;
        this.target = callback;
        this.arg = arg;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object arg = this.arg;
        KeyEvent.Callback callback = this.target;
        switch (kind) {
            case 0:
                LessonListActivity lessonListActivity = (LessonListActivity) callback;
                Action0 action = (Action0) arg;
                int position = LessonListActivity.DEFAULT_POSITION;
                lessonListActivity.getClass();
                try {
                    if (action != null) {
                        action.call();
                    }
                    // adShown is cleared so a later poll in SwitchTask does not try to show an ad
                    // left over from this round.
                    lessonListActivity.adShown = false;
                    Thread thread = lessonListActivity.updateThread;
                    if (thread != null) {
                        // The update thread is interrupted and the reference dropped, so it is not
                        // interrupted twice and no stale thread is kept.
                        thread.interrupt();
                        lessonListActivity.updateThread = null;
                    }
                    // Clears the shared static LoadingDialog.showing flag.
                    LoadingDialog.showing = false;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                ShareVideoDialog shareVideoDialog = (ShareVideoDialog) callback;
                LoadingDialog loadingDialog = (LoadingDialog) arg;
                int mode = ShareVideoDialog.MODE_DEFAULT;
                shareVideoDialog.getClass();
                loadingDialog.dismissSafely();
                // The dialog is dismissed before the toast. A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(shareVideoDialog, shareVideoDialog.getResources().getString(R.string.string_share_video_export_failed), 0).show();
                return;
            default:
                // Any kind other than 0 and 1 reaches this branch, so the target must be an
                // ImageView and the argument a Bitmap.
                NativeAdRepository.OooO0o0((ImageView) callback, (Bitmap) arg);
                return;
        }
    }
}
