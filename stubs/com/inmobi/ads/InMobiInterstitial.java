// Stand-in for InMobi's InMobiInterstitial (also its rewarded ads): load answers
// onAdLoadSucceeded; show reports displayed, impression, rewards unlocked, then dismissed,
// through the listener given at construction. No network.
package com.inmobi.ads;

import android.content.Context;

import com.applovin.sdk.AdPlaceholder;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.HashMap;

public class InMobiInterstitial {
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            AdMetaInfo info = new AdMetaInfo();
            listener.onAdFetchSuccessful(this, info);
            listener.onAdLoadSucceeded(this, info);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        AdPlaceholder.post(() -> {
            listener.onAdWillDisplay(this);
            listener.onAdDisplayed(this, new AdMetaInfo());
            listener.onAdImpression(this);
            listener.onRewardsUnlocked(this, new HashMap<>());
            listener.onAdDismissed(this);
        });
    }
}
