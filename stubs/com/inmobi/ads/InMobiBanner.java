// Stand-in for InMobi's InMobiBanner: load shows the placeholder inside the view and answers
// onAdLoadSucceeded, onAdDisplayed and onAdImpression through the registered listener. No network.
package com.inmobi.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AdPlaceholder;
import com.inmobi.ads.listeners.BannerAdEventListener;

import kotlin.jvm.functions.Function0;

public class InMobiBanner extends FrameLayout {
    public enum AnimationType { ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS, ANIMATION_ALPHA, ROTATE_VERTICAL_AXIS }

    private final long placementId;
    private BannerAdEventListener listener;
    private AnimationType animationType = AnimationType.ANIMATION_OFF;
    private boolean autoRefresh = true;
    private boolean destroyed;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
    }

    /** Runs a step of the banner's work that was handed on as a function. */
    public static void a(InMobiBanner banner, Function0<?> step) {
        if (!banner.destroyed) {
            step.invoke();
        }
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public void setEnableAutoRefresh(boolean enabled) {
        autoRefresh = enabled;
    }

    public void setBannerSize(int widthDp, int heightDp) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams(Math.round(widthDp * density), Math.round(heightDp * density)));
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (destroyed) {
                return;
            }
            AdPlaceholder.fill(this);
            if (listener != null) {
                Object ad = this;
                AdMetaInfo info = new AdMetaInfo();
                listener.onAdFetchSuccessful(ad, info);
                listener.onAdLoadSucceeded(ad, info);
                listener.onAdDisplayed(this);
                listener.onAdImpression(ad);
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
