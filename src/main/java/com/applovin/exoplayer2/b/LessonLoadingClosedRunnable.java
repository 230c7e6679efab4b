package com.applovin.exoplayer2.b;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;

/**
 * Main-thread step after the lesson pad's loading dialog closes (kind 1): like PadTaskRunner's
 * cases, the action runs, the ad wait ends and the loading thread stops.
 */
public final class LessonLoadingClosedRunnable implements Runnable {
    public final int kind;
    public final LessonPadActivity activity;
    public final Action0 action;

    public LessonLoadingClosedRunnable(int kind, LessonPadActivity activity, Action0 action) {
        this.kind = kind;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            if (action != null) {
                action.call();
            }
            activity.adLoading = false;
            Thread thread = activity.thread;
            if (thread != null) {
                thread.interrupt();
                activity.thread = null;
            }
            LoadingDialog.showing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
