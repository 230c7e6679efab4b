package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

/**
 * The lesson list tap's action, run at once or after the full-screen ad: opens the lesson's pad
 * screen with the extras that LessonPadActivity reads.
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
        Intent intent = new Intent(activity, LessonPadActivity.class);
        intent.putExtra("key_song", activity.song);
        intent.putExtra("key_position", position);
        intent.putExtra("key_lesson", lesson);
        intent.putExtra("key_is_last", position == activity.lessons.size() - 1);
        activity.startActivity(intent);
    }
}
