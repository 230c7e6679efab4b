/*
 * Plays one of two preloaded sounds on a lesson activity's SoundPool, or forwards the same target
 * and flag to a_2.Oooo0O0 when used as a p.a_2 callback.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.common.statistics.utils.action.Action0;

public final class SoundPlayAction implements p.a_2, Action0 {
    public final Object target;
    public final boolean flag;

    public SoundPlayAction(Object obj, boolean z10) {
        this.target = obj;
        this.flag = z10;
    }

    @Override // com.common.statistics.utils.action.Action0
    public final void call() {
        LessonPadActivity lessonPadActivity = (LessonPadActivity) this.target;
        // A true flag plays the click sound and a false flag plays the tap sound. Both use full
        // left and right volume, priority 1, loop 0 so the sound plays once, and rate 1.0 for
        // normal speed.
        lessonPadActivity.soundPool.play(this.flag ? lessonPadActivity.clickSoundId : lessonPadActivity.tapSoundId, 1.0f, 1.0f, 1, 0, 1.0f);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.Oooo0O0((b.a_2) this.target, this.flag, (b) obj);
    }
}
