package com.applovin.exoplayer2.a;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;

/**
 * The lesson list tap's action, run at once or after the full-screen ad: the same as o0000oo_2,
 * which opens the lesson through the list's lesson launcher.
 */
public final class LessonOpenAction implements Action0 {
    public final LessonListActivity activity;
    public final int position;
    public final Lesson lesson;

    public LessonOpenAction(LessonListActivity activity, int position, Lesson lesson) {
        this.activity = activity;
        this.position = position;
        this.lesson = lesson;
    }

    @Override
    public void call() {
        new o0000oo_2(activity, position, lesson).call();
    }
}
