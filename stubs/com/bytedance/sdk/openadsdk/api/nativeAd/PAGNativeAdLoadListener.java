// Stand-in for Pangle's PAGNativeAdLoadListener: the outcome of an ad load. The SDK calls the Object
// form, which the app's Java listeners override; by default it hands on to the PAGNativeAd form,
// which the app's Kotlin listeners override.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    default void onAdLoaded(Object ad) {
        onAdLoaded((PAGNativeAd) ad);
    }

    default void onAdLoaded(PAGNativeAd ad) {
    }

    void onError(int code, String message);
}
