package com.applovin.exoplayer2.a;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

/** The lesson result dialog's retry action, run as the success animation plays: the same as SoundPlayAction. */
public final class Oooo000_2 implements Action0 {
    public final LessonPadActivity activity;
    public final boolean success;

    public Oooo000_2(LessonPadActivity activity, boolean success) {
        this.activity = activity;
        this.success = success;
    }

    @Override
    public void call() {
        new SoundPlayAction(activity, success).call();
    }
}
