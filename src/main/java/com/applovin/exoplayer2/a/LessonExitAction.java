/*
 * Holds a target object and a boolean so that it can act either as an exit step for a lesson
 * screen or as a p.a_2 callback forwarding both to a_2.OooOo0O. On the exit path the boolean
 * decides two things: whether a result is recorded, and whether the screen may close straight away
 * or must first go through a full-screen ad.
 */
package com.applovin.exoplayer2.a;

import android.content.Intent;

import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.common.statistics.utils.action.Action0;

public final class LessonExitAction implements p.a_2, Action0 {
    public final Object target;
    public final boolean flag;

    public LessonExitAction(Object obj, boolean z10) {
        this.target = obj;
        this.flag = z10;
    }

    @Override // com.common.statistics.utils.action.Action0
    public final void call() {
        LessonPadActivity lessonPadActivity = (LessonPadActivity) this.target;
        int i10 = LessonPadActivity.DEFAULT_VALUE;
        lessonPadActivity.getClass();
        boolean z10 = this.flag;
        // When the flag is set, the activity's result is set to -1, which is Activity.RESULT_OK,
        // with an intent that carries key_code 3.
        if (z10) {
            Intent intent = new Intent();
            lessonPadActivity.setResult(-1, intent);
            intent.putExtra("key_code", 3);
        }
        // The activity finishes directly only when the flag is set and the rate dialog should
        // show. In every other case a full ad is shown, with a RoutedCallback of kind 1 bound to
        // the activity.
        if (z10 && RateV3Dialog.shouldShowRateDialog()) {
            lessonPadActivity.finish();
        } else lessonPadActivity.showFullAd(new RoutedCallback(lessonPadActivity, 1));
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.OooOo0O((b.a_2) this.target, this.flag, (b) obj);
    }
}
