package com.applovin.exoplayer2.i;

import app.callback.LessonOrDialogCallback;

import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.action.MiddleAction0;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;

/**
 * Actions chosen by kind: 2 shows a lesson's failure dialog, 3 unlocks the song once the get-song
 * dialog's rewarded ad has closed, 4 runs the wrapped action once billing is ready.
 */
public final class OooO00o_2 implements Action0 {
    public final Object target;
    public final int kind;

    public OooO00o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call() {
        switch (kind) {
            case 2:
                ((LessonPadActivity) target).showAchieveDialog(false);
                return;
            case 3:
                GetSongDialog dialog = (GetSongDialog) target;
                // The reward is the unlock; an unlock already given by a failed load is not repeated.
                if (!dialog.hasUnlockedByAd) {
                    new LessonOrDialogCallback(dialog, 1).call();
                }
                return;
            default:
                ((MiddleAction0) target).call();
        }
    }
}
