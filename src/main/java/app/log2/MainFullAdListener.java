/*
 * Follows one full-screen ad requested before a song action, and runs that action afterwards. A
 * full-screen task is stored on the activity and musicPageTracked is set. Any other delivered task
 * is destroyed and the action runs at once. Showing the ad records the time under
 * key_pre_show_full_ad_time, and closing it runs the action.
 */
package app.log2;

import android.view.View;

import androidx.annotation.Nullable;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import app.callbacks3.PrefsStore;

import com.applovin.exoplayer2.a.SongCacheAction;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.full.BaseFullUtils;

/**
 * Full-screen ad callback for MainActivity; runs the pending action when the ad is closed
 * or when the delivered ad is not a full-screen one.
 */
public final class MainFullAdListener implements AdListener2 {
    public final MainActivity activity;
    public final Action0 callback;

    public MainFullAdListener(MainActivity activity, SongCacheAction callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFailed() {
    }

    @Override
    public void onAdShow() {
        this.activity.musicPageTracked = false;
        PrefsStore store = PrefsStore.getInstance();
        long currentTime = System.currentTimeMillis();
        store.getClass();
        // The time saved is epoch milliseconds from System.currentTimeMillis, taken when the ad is
        // shown.
        PrefsStore.putLong(currentTime, "key_pre_show_full_ad_time");
    }

    @Override
    public void onAdHidden() {
        // Hiding only clears the flag; the pending action waits for onAdClose.
        activity.musicPageTracked = false;
    }

    @Override
    public void onAdViewReady(final @Nullable AdTask adTask, @Nullable View adView) {
        if (adTask instanceof BaseFullUtils) {
            BaseFullUtils fullUtils = (BaseFullUtils) adTask;
            this.activity.fullAdUtils = fullUtils;
            activity.musicPageTracked = true;
            return;
        }
        if (adTask != null) {
            adTask.onDestroy();
            // The callback may be null, so both this path and onAdClose check it before calling.
            if (this.callback != null) {
                this.callback.call();
            }
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClose() {
        Action0 action = this.callback;
        if (action != null) {
            action.call();
        }
    }
}
