package com.applovin.exoplayer2.e.b;

import ads.tasks.TaskRunnable;

import com.common.statistics.api.StatManager;
import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.utils.action.Action0;
import com.common.statistics.utils.action.Action2;
import com.github.dranorix.utils.action.MiddleAction0;
import com.github.dranorix.utils.action.MiddleAction1;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;

import java.io.File;

/**
 * Callbacks chosen by kind: 2 moves a lesson's progress bar to the current row, 3 runs the wrapped
 * action when billing fails to start, 5 reports a Mobfox interstitial loaded once a resource is
 * cached, 7 drops a download's partial file when the download fails.
 */
public final class OooO00o_2 implements Action0, Action2, MiddleAction1 {
    public final Object target;
    public final int kind;

    public OooO00o_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void call() {
        if (kind == 3) {
            ((MiddleAction0) target).call();
            return;
        }
        FullMobfox mobfox = (FullMobfox) target;
        // Each cached resource calls this; only the first reports the ad loaded.
        if (!mobfox.loaded) {
            StatManager.getInstance().postRunOnUiThread(new TaskRunnable(mobfox, 4));
        }
    }

    @Override
    public void call(Object row, Object lastRow) {
        LessonPadActivity activity = (LessonPadActivity) target;
        int last = (Integer) lastRow;
        if (activity.progressSeekBar != null && last > 0) {
            activity.progressSeekBar.setProgress((Integer) row * 100 / last);
        }
    }

    @Override
    public void call(Object error) {
        File partial = (File) target;
        if (partial.exists()) {
            partial.delete();
        }
    }
}
