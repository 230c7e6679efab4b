/*
 * Runs off the UI thread and polls GetSongDialog state once a second, handing results to the UI
 * thread; caseIndex picks the job, with 0 waiting for a rewarded ad and any other value passing
 * both arguments to z7.a.
 */
package com.rensavo.loop.maker.tap.ui.dialog;

import com.inmobi.media.qd;
import com.inmobi.media.z7;

/**
 * 广告加载线程，等待广告加载完成
 */
public final class AdLoadRunnable implements Runnable {
    public AdLoadRunnable(int i, Object obj1, Object obj2) {
        this.caseIndex = i;
        this.firstArg = obj1;
        this.secondArg = obj2;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0: {
                GetSongDialog adLoadDialog = (GetSongDialog)firstArg;
                LoadingDialog loadingDialog = (LoadingDialog)secondArg;
                boolean adReady = false;
                try {
                    // One second of initial wait, then at most 14 checks one second apart, so
                    // about 15 seconds pass before the timeout dialog appears.
                    Thread.sleep(1000);
                    for (int i = 0; i < 14; i++) {
                        if (adLoadDialog.threadRunning) {
                            // If threadRunning is set but rewardedAdUtils is still null, the wait
                            // ends early and falls through to the timeout dialog.
                            if (adLoadDialog.rewardedAdUtils == null) {
                                break;
                            }
                            adLoadDialog.runOnUiThread(adLoadDialog::onAdReady);
                            adLoadDialog.runOnUiThread(new com.applovin.exoplayer2.m.OooO0o_2(2, adLoadDialog, loadingDialog));
                            Thread downloadThread = adLoadDialog.downloadThread;
                            // Only a missing download thread counts as ready; otherwise that
                            // thread is interrupted and polling goes on.
                            if (downloadThread == null) {
                                adReady = true;
                                break;
                            }
                            downloadThread.interrupt();
                        }
                        Thread.sleep(1000);
                    }
                    if (!adReady) {
                        adLoadDialog.runOnUiThread(()->adLoadDialog.showLoadTimeoutDialog(loadingDialog));
                    }
                }
                catch (InterruptedException e) {
                    // An interrupt ends polling without showing the timeout dialog.
                    e.printStackTrace();
                }
            } break;

            default:
                z7.a((z7)firstArg, (qd)secondArg);
                break;
        }
    }

    public final Object firstArg;
    public final Object secondArg;
    public final int caseIndex;
}
