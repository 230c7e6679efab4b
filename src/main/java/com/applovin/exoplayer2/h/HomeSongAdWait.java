package com.applovin.exoplayer2.h;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;

/**
 * The home song click's loading thread (kind 1), the main screen's form of TaskRunner's waits:
 * it must run off the UI thread. After 1 s it waits up to 4 s more for the full-screen ad; a ready
 * ad is shown on the UI thread, and otherwise the loading dialog closes and the song opens.
 */
public final class HomeSongAdWait implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final LoadingDialog dialog;
    public final Action0 action;

    public HomeSongAdWait(int kind, MainActivity activity, LoadingDialog dialog, Action0 action) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void run() {
        try {
            boolean interrupted = false;
            Thread.sleep(1000L);
            for (int i = 0; i < 4; i++) {
                if (activity.musicPageTracked) {
                    if (activity.fullAdUtils == null) {
                        break;
                    }
                    activity.runOnUiThread(() -> activity.fullAdUtils.show());
                    dialog.dismissSafely();
                    Thread thread = activity.backgroundThread;
                    if (thread == null) {
                        interrupted = true;
                        break;
                    }
                    thread.interrupt();
                }
                Thread.sleep(1000L);
            }
            if (!interrupted) {
                dialog.dismissSafely();
                if (action != null) {
                    action.call();
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
