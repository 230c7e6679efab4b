/*
 * Adds the progress seek bar's height to padWidth and counts one finished measurement. If the
 * footer height is still 0 here, the footer runnable does the subtraction later; otherwise
 * PadInitAfterLayoutRunnable is posted with padWidth as the space left.
 */
package app.callback;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

public final class PadHeightRunnable implements Runnable {
    public final LessonPadActivity activity;
    public final int index;

    public PadHeightRunnable(LessonPadActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // 累加 progressSeekBar 的高度
        activity.padWidth += activity.progressSeekBar.getHeight();
        activity.scrollPosition++;
        // 两次测量都完成后再初始化 Pad
        if (activity.scrollPosition == 2 && activity.savedPosition > 0) {
            activity.padWidth = activity.savedPosition - activity.padWidth;
            activity.runOnUiThread(new PadInitAfterLayoutRunnable(activity, index));
        }
    }
}
