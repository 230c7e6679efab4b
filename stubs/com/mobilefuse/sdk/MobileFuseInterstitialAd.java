/* Stand-in for MobileFuse's full-screen ad (com.mobilefuse.sdk.MobileFuseInterstitialAd): no
   network; loadAd reports loaded on the main thread; showAd reports rendered, then closed, once. */
package com.mobilefuse.sdk;

import android.content.Context;

public class MobileFuseInterstitialAd {
    private final String placementId;
    private Listener listener;
    private boolean loaded;

    public MobileFuseInterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd() {
        MobileFuse.main.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public void showAd() {
        if (!loaded) {
            if (listener != null) {
                listener.onAdError(AdError.AD_NOT_LOADED);
            }
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdRendered();
            listener.onAdClosed();
        }
    }

    public interface Listener {
        default void onAdLoaded() {
        }

        default void onAdNotFilled() {
        }

        default void onAdRendered() {
        }

        default void onAdClicked() {
        }

        default void onAdExpired() {
        }

        default void onAdError(AdError adError) {
        }

        default void onAdClosed() {
        }
    }
}
