// Stand-in for Pangle's PAGNativeAdData: the plain texts and placeholder views of a native ad.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AdPlaceholder;

public class PAGNativeAdData {
    private final Context context;

    PAGNativeAdData(Context context) {
        this.context = context;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return null;
    }

    public PAGMediaView getMediaView() {
        return new PAGMediaView(context);
    }

    public View getAdLogoView() {
        return AdPlaceholder.make(context);
    }
}
