// Stand-in for Pangle's PAGInterstitialAd: a load answers onAdLoaded; show reports showed, then
// dismissed, through the interaction listener. No network.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.applovin.sdk.AdPlaceholder;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;
    private boolean shown;

    public static void loadAd(String slotId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        AdPlaceholder.post(() -> listener.onAdLoaded(new PAGInterstitialAd()));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onAdShowed();
                listener.onAdDismissed();
            }
        });
    }
}
