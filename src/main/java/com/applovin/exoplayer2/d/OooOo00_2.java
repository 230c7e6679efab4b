package com.applovin.exoplayer2.d;

import com.applovin.exoplayer2.a.Oooo0_2;
import com.common.statistics.utils.action.Action1;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;

/**
 * Main-thread steps. Kind 1 follows a home song click's loading dialog closed by the user: like
 * PadTaskRunner's discovery case, the song opens, the ad wait ends and the loading thread stops.
 * Kind 2 hands a failure to its callback.
 */
public final class OooOo00_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooOo00_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (kind == 1) {
            MainActivity activity = (MainActivity) first;
            Oooo0_2 action = (Oooo0_2) second;
            try {
                if (action != null) {
                    action.call();
                }
                activity.musicPageTracked = false;
                Thread thread = activity.backgroundThread;
                if (thread != null) {
                    thread.interrupt();
                    activity.backgroundThread = null;
                }
                LoadingDialog.showing = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        ((Action1) first).call(second);
    }
}
