package com.applovin.exoplayer2.m;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;

/**
 * The get-song dialog's rewarded wait is over: its ad came to nothing (kind 1) or was hidden
 * (kind 2), so its end action runs and the loading dialog goes.
 */
public final class RewardedWaitEndRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RewardedWaitEndRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        Action0 action = (Action0) first;
        if (action != null) {
            action.call();
        }
        ((LoadingDialog) second).dismissSafely();
    }
}
