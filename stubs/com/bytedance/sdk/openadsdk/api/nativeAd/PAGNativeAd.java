// Stand-in for Pangle's PAGNativeAd: a load answers onAdLoaded; registering the views reports
// showed, and a tap on a clickable view reports clicked. No network.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AdPlaceholder;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.List;

public class PAGNativeAd {
    private final PAGNativeAdData data = new PAGNativeAdData(PAGSdk.getContext());

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        AdPlaceholder.post(() -> listener.onAdLoaded((Object) new PAGNativeAd()));
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, View dislikeView, PAGNativeAdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(clicked -> listener.onAdClicked());
        }
        AdPlaceholder.post(listener::onAdShowed);
    }
}
