/*
 * Listener for a full-screen ad on the pad screen. A ready full ad is stored on the activity with
 * pendingFlag raised. Showing or hiding the ad clears the flag, and showing also saves the show
 * time in PrefsStore. The optional action runs when the ad closes, or at once when a non-full ad
 * arrives instead.
 */
package ads.ui;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import app.callbacks3.PrefsStore;

import android.view.View;

import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.full.BaseFullUtils;

public final class PadFullAdListener implements AdListener2 {
    public final PadActivity padActivity;
    public final Action0 action;

    public PadFullAdListener(PadActivity padActivity, PadActionDispatcher action) {
        this.padActivity = padActivity;
        this.action = action;
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdLoadFailed() {
    }

    @Override
    public final void onAdHidden() {
        this.padActivity.pendingFlag = false;
    }

    @Override
    public final void onAdViewReady(@Nullable AdTask task, @Nullable View nativeView) {
        // Only a BaseFullUtils result is kept. Any other non-null task is destroyed and the action
        // runs immediately, so the flow continues as if the ad had closed. A null task is ignored.
        if (task instanceof BaseFullUtils) {
            BaseFullUtils AdUtil = (BaseFullUtils) task;
            PadActivity activity = this.padActivity;
            activity.fullAdUtils = AdUtil;
            activity.pendingFlag = true;
        } else if (task != null) {
            task.onDestroy();
            Action0 action0 = this.action;
            if (action0 != null) {
                action0.call();
            }
        }
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClose() {
        Action0 action0 = this.action;
        if (action0 != null) {
            action0.call();
        }
    }

    @Override
    public final void onAdShow() {
        this.padActivity.pendingFlag = false;
        PrefsStore instance = PrefsStore.getInstance();
        long currentTimeMillis = System.currentTimeMillis();
        instance.getClass();
        // Saves the current wall-clock milliseconds under key_pre_show_full_ad_time, so the key
        // always holds the time of the latest full-ad show.
        PrefsStore.putLong(currentTimeMillis, "key_pre_show_full_ad_time");
    }
}
