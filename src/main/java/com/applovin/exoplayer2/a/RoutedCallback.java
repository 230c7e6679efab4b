package com.applovin.exoplayer2.a;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

/** Run once the lesson's full-screen ad is over (kind 1): the lesson screen closes. */
public final class RoutedCallback implements Action0 {
    public final Object target;
    public final int kind;

    public RoutedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call() {
        ((LessonPadActivity) target).finish();
    }
}
