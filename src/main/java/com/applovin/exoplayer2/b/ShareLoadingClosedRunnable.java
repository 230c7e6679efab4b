package com.applovin.exoplayer2.b;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;

/** The share dialog's loading dialog was closed (kind 1): its action runs and the ad wait stops. */
public final class ShareLoadingClosedRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShareLoadingClosedRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ShareVideoDialog dialog = (ShareVideoDialog) first;
        Action0 action = (Action0) second;
        try {
            if (action != null) {
                action.call();
            }
            dialog.isWorking = false;
            Thread worker = dialog.workThread;
            if (worker != null) {
                worker.interrupt();
                dialog.workThread = null;
            }
            LoadingDialog.showing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
