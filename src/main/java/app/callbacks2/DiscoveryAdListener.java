/*
 * Tracks a full-screen ad for a DiscoveryFragment through its callbacks. A ready BaseFullUtils
 * task is stored in the fragment, and waitingForFullAd is set. Any other non-null task is
 * destroyed at once, and the follow-up action runs in its place. Showing or hiding the ad clears
 * waitingForFullAd. Showing also records the time, and closing runs the action. The load, failure
 * and click callbacks do nothing.
 */
package app.callbacks2;

import app.ads5.AdListener2;
import app.ads6.AdTask;
import app.callbacks3.PrefsStore;

import android.view.View;

import androidx.annotation.Nullable;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.full.BaseFullUtils;

/**
 * Listener for the full-screen ad shown from the discovery page.
 */
public final class DiscoveryAdListener implements AdListener2 {

    public final DiscoveryFragment fragment;
    /**
     * May be null; each place that calls it checks first.
     */
    public final Action0 action;

    public DiscoveryAdListener(DiscoveryFragment fragment, Action0 action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdLoadFailed() {
    }

    @Override
    public void onAdHidden() {
        fragment.waitingForFullAd = false;
    }

    @Override
    public void onAdViewReady(@Nullable AdTask adTask, @Nullable View view) {
        if (adTask instanceof BaseFullUtils) {
            fragment.fullAdUtils = (BaseFullUtils) adTask;
            fragment.waitingForFullAd = true;
        } else {
            // A null task changes nothing: the action does not run and waitingForFullAd keeps its
            // value.
            if (adTask != null) {
                adTask.onDestroy();
                if (action != null) {
                    action.call();
                }
            }
        }
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClose() {
        if (action != null) {
            action.call();
        }
    }

    @Override
    public void onAdShow() {
        fragment.waitingForFullAd = false;
        // Stores milliseconds since the epoch; putLong takes the value first and the key second.
        PrefsStore.getInstance().putLong(System.currentTimeMillis(), "key_pre_show_full_ad_time");
    }
}
