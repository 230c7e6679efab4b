/*
 * Adds the header height to padWidth and counts it as one of the two summed measurements. If that
 * completes the pair and the footer height is already saved, padWidth becomes the space left and
 * InitRunnable is posted.
 */
package app.callback;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

public final class PadLayoutRunnable implements Runnable {
    public final LessonPadActivity activity;
    public final int index;

    public PadLayoutRunnable(LessonPadActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // 累加 headerView 的高度
        activity.padWidth += activity.headerView.getHeight();
        activity.scrollPosition++;
        // 两次测量都完成后再初始化 Pad
        if (activity.scrollPosition == 2 && activity.savedPosition > 0) {
            activity.padWidth = activity.savedPosition - activity.padWidth;
            activity.runOnUiThread(new InitRunnable(activity, index, 0));
        }
    }
}
