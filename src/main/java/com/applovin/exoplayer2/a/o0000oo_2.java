/*
 * Holds three objects and uses them either to launch a lesson or as arguments to forward to a
 * listener helper, casting them differently in each method.
 */
package com.applovin.exoplayer2.a;

import app.callback.LessonLaunchTask;

import com.applovin.exoplayer2.h.j;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.common.statistics.utils.action.Action0;

public final class o0000oo_2 implements p.a_2, Action0 {
    public final Object OooO0Oo;
    public final Object OooO0o0;
    public final Object OooO0o;

    public o0000oo_2(Object listActivity, Object position, Object lesson) {
        this.OooO0Oo = listActivity;
        this.OooO0o0 = position;
        this.OooO0o = lesson;
    }

    @Override
    public final void call() {
        LessonListActivity lessonListActivity = (LessonListActivity) OooO0Oo;
        Integer num = (Integer) OooO0o0;
        Lesson lesson = (Lesson) OooO0o;
        int defaultPosition = LessonListActivity.DEFAULT_POSITION;
        lessonListActivity.getClass();
        // runOnUiThread runs the task at once when already on the UI thread and otherwise posts it
        // there, so call may be made from any thread.
        lessonListActivity.runOnUiThread(new LessonLaunchTask(lessonListActivity, num, lesson));
    }

    @Override
    public final void invoke(Object obj) {
        // Treats the second and third stored objects as j and m here, while call treats them as an
        // Integer and a Lesson, so the constructor arguments must match the method that will be
        // used.
        a_2.OooOooo((b.a_2) OooO0Oo, (j) OooO0o0, (m) OooO0o, (b) obj);
    }
}
