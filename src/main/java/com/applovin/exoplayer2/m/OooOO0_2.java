package com.applovin.exoplayer2.m;

import com.common.statistics.platform.banner.BannerMobfox;
import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog;

/**
 * Steps on two values, chosen by kind: 1 ends the get-song dialog's ad wait when its loading
 * dialog is closed, 2 waits off the main thread for the share dialog's rewarded ad and shows it,
 * 3 hands a failed statistics Mobfox banner request on.
 */
public final class OooOO0_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public OooOO0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                GetSongDialog dialog = (GetSongDialog) first;
                Action0 action = (Action0) second;
                try {
                    if (action != null) {
                        action.call();
                    }
                    dialog.threadRunning = false;
                    LoadingDialog.showing = false;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 2: {
                ShareVideoDialog dialog = (ShareVideoDialog) first;
                LoadingDialog loading = (LoadingDialog) second;
                try {
                    // Polls once a second for about fifteen seconds; a ready ad is shown at once.
                    Thread.sleep(1000);
                    for (int i = 0; i < 14; i++) {
                        if (dialog.isWorking && dialog.rewardedAdUtils != null) {
                            dialog.runOnUiThread(() -> dialog.rewardedAdUtils.show());
                            loading.dismissSafely();
                            return;
                        }
                        Thread.sleep(1000);
                    }
                    loading.dismissSafely();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                return;
            }
            case 3: {
                BannerMobfox mobfox = (BannerMobfox) first;
                // The error was printed by the caller; the request moves on unless it already has.
                mobfox.onDestroy();
                if (!mobfox.loadRequested) {
                    try {
                        mobfox.loader.loadads(mobfox.request);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
