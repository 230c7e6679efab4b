// Stand-in for InMobi's InMobiNative: load answers onAdLoadSucceeded through the listener given
// at construction; the primary view is the placeholder and the texts are plain. No network.
package com.inmobi.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.sdk.AdPlaceholder;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.inmobi.ads.listeners.VideoEventListener;

public class InMobiNative {
    private final long placementId;
    private final NativeAdEventListener listener;
    private VideoEventListener videoEventListener;
    private boolean destroyed;

    public InMobiNative(Context context, long placementId, NativeAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setVideoEventListener(VideoEventListener videoEventListener) {
        this.videoEventListener = videoEventListener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (destroyed) {
                return;
            }
            AdMetaInfo info = new AdMetaInfo();
            listener.onAdFetchSuccessful(this, info);
            listener.onAdLoadSucceeded(this, info);
        });
    }

    public View getPrimaryViewOfWidth(Context context, View convertView, ViewGroup parent, int width) {
        AdPlaceholder.post(() -> {
            if (!destroyed) {
                listener.onAdImpression(this);
            }
        });
        return AdPlaceholder.make(context);
    }

    public String getAdTitle() {
        return "Ad";
    }

    public String getAdDescription() {
        return "";
    }

    public String getAdIconUrl() {
        return "";
    }

    public String getAdCtaText() {
        return "Open";
    }

    public void reportAdClickAndOpenLandingPage() {
        if (!destroyed) {
            listener.onAdClicked(this);
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
