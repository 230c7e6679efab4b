// Stand-in for Pangle's PAGInterstitialAdLoadListener: the outcome of an ad load.
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdLoadListener {
    void onAdLoaded(PAGInterstitialAd ad);

    void onError(int code, String message);
}
