// Stand-in for Pangle's PAGRewardedAdLoadListener: the outcome of an ad load.
package com.bytedance.sdk.openadsdk.api.reward;

public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
