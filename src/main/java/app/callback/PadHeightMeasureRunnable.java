/*
 * Stores the footer height in savedPosition. If both height-summing runnables have already run
 * (scrollPosition is 2), it turns padWidth into the remaining height and posts PadInitRunnable on
 * the UI thread.
 */
package app.callback;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

public final class PadHeightMeasureRunnable implements Runnable {
    public final LessonPadActivity activity;
    public final int index;

    public PadHeightMeasureRunnable(LessonPadActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // 记录 footerView 的高度
        activity.savedPosition = activity.footerView.getHeight();
        if (activity.scrollPosition == 2) {
            // For example, a footer of 1200 and summed heights of 300 give a padWidth of 900.
            activity.padWidth = activity.savedPosition - activity.padWidth;
            activity.runOnUiThread(new PadInitRunnable(activity, index));
        }
    }
}
