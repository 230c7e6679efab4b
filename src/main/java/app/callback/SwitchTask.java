/*
 * Runs one of two tasks chosen by type, each with up to three untyped arguments. Type 0 waits for
 * the lesson list's full-screen ad. It polls adShown once a second, and when the ad is ready it
 * posts AdLoadTask kind 0 to the UI thread and dismisses the loading dialog. If the ad never
 * becomes usable, it dismisses the dialog and runs the fallback action. Because type 0 calls
 * Thread.sleep, it belongs on a background thread, since sleeping on the UI thread would freeze
 * it. Any other type passes its arguments to e.OooOOO0.
 */
package app.callback;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.common.statistics.utils.action.Action0;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.e;

public final class SwitchTask implements Runnable {
    public final int type;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public SwitchTask(int type, Object first, Object second, Object third) {
        this.type = type;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (type) {
            case 0:
                LessonListActivity lessonListActivity = (LessonListActivity) first;
                LoadingDialog loadingDialog = (LoadingDialog) second;
                Action0 action = (Action0) third;
                int position = LessonListActivity.DEFAULT_POSITION;
                lessonListActivity.getClass();
                try {
                    // The first second passes before any check. With the four loop passes, the
                    // wait lasts at most about five seconds.
                    Thread.sleep(1000L);
                    boolean handled = false;
                    // Wait up to four more seconds for the full-screen ad to become ready.
                    for (int i = 0; i < 4; i++) {
                        // adShown is set to true by LessonFullAdListener.onAdViewReady once the ad
                        // utilities are stored.
                        if (lessonListActivity.adShown) {
                            if (lessonListActivity.fullUtils == null) {
                                // If the ad is flagged ready but no utilities are stored, the loop
                                // stops with handled still false, so the fallback below runs.
                                break;
                            }
                            // Showing the ad must happen on the UI thread, so it is posted rather
                            // than run here.
                            lessonListActivity.runOnUiThread(new AdLoadTask(lessonListActivity, 0));
                            loadingDialog.dismissSafely();
                            Thread thread = lessonListActivity.updateThread;
                            if (thread == null) {
                                // handled becomes true only when no update thread exists. Only
                                // then is the fallback skipped.
                                handled = true;
                                break;
                            }
                            // When an update thread exists it is interrupted, but the loop does
                            // not break. handled stays false, so polling continues and the
                            // fallback can still run.
                            thread.interrupt();
                        }
                        Thread.sleep(1000L);
                    }
                    if (!handled) {
                        // Reached on timeout, on missing utilities, or after the update-thread
                        // path. The dialog is closed and the optional action continues the flow.
                        loadingDialog.dismissSafely();
                        if (action != null) {
                            action.call();
                        }
                    }
                    return;
                } catch (InterruptedException e) {
                    // An interruption ends the task without dismissing the dialog or running the
                    // action.
                    e.printStackTrace();
                    return;
                }
            default:
                // Casts the three arguments to a_2, e and InMobiAdRequestStatus in that order.
                e.OooOOO0((a_2) first, (e) second, (InMobiAdRequestStatus) third);
                return;
        }
    }
}
