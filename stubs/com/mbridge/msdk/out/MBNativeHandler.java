// Stand-in for Mintegral's MBNativeHandler: load answers onAdLoaded with one campaign; a
// registered view reports the impression, and a tap on it the click. No network.
package com.mbridge.msdk.out;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AdPlaceholder;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MBNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener adListener;
    private NativeListener.NativeTrackingListener trackingListener;
    private boolean released;

    public MBNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        adListener = listener;
    }

    public void setTrackingListener(NativeListener.NativeTrackingListener listener) {
        trackingListener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (!released && adListener != null) {
                adListener.onAdLoaded(Collections.singletonList(new Campaign()), 0);
            }
        });
    }

    public void registerView(View view, Campaign campaign) {
        registerView(view, Collections.singletonList(view), campaign);
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
        for (View v : clickViews) {
            if (v != null) {
                v.setOnClickListener(clicked -> {
                    if (adListener != null) {
                        adListener.onAdClick(campaign);
                    }
                });
            }
        }
        AdPlaceholder.post(() -> {
            if (!released && adListener != null) {
                adListener.onLoggingImpression(0);
            }
        });
    }

    public void release() {
        released = true;
        adListener = null;
        trackingListener = null;
    }
}
