package com.applovin.exoplayer2.h;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;

/**
 * The main page's wait for its full-screen ad (kind 1), run off the main thread: a ready ad is
 * shown and the pending action waits for its close; with none after about five seconds the
 * loading dialog goes and the action runs at once.
 */
public final class OooOO0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public OooOO0_2(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) first;
        LoadingDialog dialog = (LoadingDialog) second;
        Action0 action = (Action0) third;
        try {
            Thread.sleep(1000);
            for (int i = 0; i < 4; i++) {
                // Set by the ad listener once a full-screen ad is ready.
                if (activity.musicPageTracked && activity.fullAdUtils != null) {
                    activity.runOnUiThread(() -> activity.fullAdUtils.show());
                    dialog.dismissSafely();
                    return;
                }
                Thread.sleep(1000);
            }
            dialog.dismissSafely();
            if (action != null) {
                action.call();
            }
        } catch (InterruptedException e) {
            // An interrupted wait ends without running the action.
            e.printStackTrace();
        }
    }
}
