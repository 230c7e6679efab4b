package com.applovin.exoplayer2.b;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;

/** The lesson's loading dialog was closed (kind 1): its action runs and the ad wait stops. */
public final class OooOOO_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooOOO_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        LessonPadActivity activity = (LessonPadActivity) first;
        Action0 action = (Action0) second;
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
