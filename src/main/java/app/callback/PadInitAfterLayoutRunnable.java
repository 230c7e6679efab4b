/*
 * Initialises the activity's pad view with its song, pads, a fresh set of callback objects and the
 * measured padWidth.
 */
package app.callback;

import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

public final class PadInitAfterLayoutRunnable implements Runnable {
    public final LessonPadActivity activity;
    public final int index;

    public PadInitAfterLayoutRunnable(LessonPadActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        // 根据第一个 Pad 键的编号计算 Pad 所在组（向下取整除以 24）
        int group = Integer.parseInt(activity.pads.get(0).getPadIndex()) / 24;
        // 传入组号的奇偶
        activity.padView.init(activity, activity.song, group % 2, activity.pads, new LessonCallbackDispatcher(activity, 0),
                new MultiActionHandler(activity, 0), new com.applovin.exoplayer2.a.o000000O_2(activity, 1),
                activity.padLoader, activity.padWidth < index * 3 / 2 ? activity.padWidth : 0);
    }
}
