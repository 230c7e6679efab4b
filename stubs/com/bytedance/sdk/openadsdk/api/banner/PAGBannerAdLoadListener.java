// Stand-in for Pangle's PAGBannerAdLoadListener: the outcome of an ad load. The SDK calls the Object
// form, which the app's Java listeners override; by default it hands on to the PAGBannerAd form,
// which the app's Kotlin listeners override.
package com.bytedance.sdk.openadsdk.api.banner;

public interface PAGBannerAdLoadListener {
    default void onAdLoaded(Object ad) {
        onAdLoaded((PAGBannerAd) ad);
    }

    default void onAdLoaded(PAGBannerAd ad) {
    }

    void onError(int code, String message);
}
