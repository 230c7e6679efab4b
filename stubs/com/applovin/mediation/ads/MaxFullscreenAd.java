// Stand-in for the loading and showing that AppLovin MAX's full-screen ads (interstitial,
// rewarded, app open) share: a load answers loaded through the registered listener; a show
// reports displayed, the paid impression, then the reward (rewarded) and hidden. No network.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.sdk.AdPlaceholder;

abstract class MaxFullscreenAd {
    final String adUnitId;
    private final MaxAdFormat format;
    private MaxAdListener listener;
    private MaxAdRevenueListener revenueListener;
    private MaxAd ad;
    private boolean destroyed;

    MaxFullscreenAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener revenueListener) {
        this.revenueListener = revenueListener;
    }

    public void loadAd() {
        AdPlaceholder.post(() -> {
            if (destroyed) {
                return;
            }
            ad = new StubMaxAd(adUnitId, format);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ad != null && !destroyed;
    }

    public void showAd() {
        showAd(null);
    }

    public void showAd(String placement) {
        MaxAd shown = ad;
        if (shown == null || destroyed) {
            return;
        }
        ad = null;
        AdPlaceholder.post(() -> {
            MaxAdListener l = listener;
            if (l != null) {
                l.onAdDisplayed(shown);
            }
            if (revenueListener != null) {
                revenueListener.onAdRevenuePaid(shown);
            }
            if (l instanceof MaxRewardedAdListener) {
                MaxRewardedAdListener rewarded = (MaxRewardedAdListener) l;
                rewarded.onRewardedVideoStarted(shown);
                rewarded.onRewardedVideoCompleted(shown);
                rewarded.onUserRewarded(shown, new MaxReward() { });
            }
            if (l != null) {
                l.onAdHidden(shown);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        ad = null;
    }
}
