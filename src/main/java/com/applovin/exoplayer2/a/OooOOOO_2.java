package com.applovin.exoplayer2.a;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

/** The lesson result dialog's skip action (the final step's next): the same as LessonExitAction. */
public final class OooOOOO_2 implements Action0 {
    public final LessonPadActivity activity;
    public final boolean success;

    public OooOOOO_2(LessonPadActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void call() {
        new LessonExitAction(activity, success).call();
    }
}
