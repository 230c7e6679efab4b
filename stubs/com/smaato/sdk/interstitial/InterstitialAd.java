/* Stand-in for a loaded Smaato full-screen ad (com.smaato.sdk.interstitial.InterstitialAd): showAd
   reports opened, the impression, then closed; it shows once. */
package com.smaato.sdk.interstitial;

import android.app.Activity;

public class InterstitialAd {
    private final String adSpaceId;
    private final EventListener eventListener;
    private boolean available = true;

    InterstitialAd(String adSpaceId, EventListener eventListener) {
        this.adSpaceId = adSpaceId;
        this.eventListener = eventListener;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public boolean isAvailableForPresentation() {
        return available;
    }

    public void showAd(Activity activity) {
        if (!available) {
            eventListener.onAdError(this, InterstitialError.AD_UNLOADED);
            return;
        }
        available = false;
        eventListener.onAdOpened(this);
        eventListener.onAdImpression(this);
        eventListener.onAdClosed(this);
    }
}
