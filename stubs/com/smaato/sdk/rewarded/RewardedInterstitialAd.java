/* Stand-in for a loaded Smaato rewarded ad (com.smaato.sdk.rewarded.RewardedInterstitialAd): showAd
   reports started, the reward, then closed; it shows once. */
package com.smaato.sdk.rewarded;

public class RewardedInterstitialAd {
    private final String adSpaceId;
    private final EventListener eventListener;
    private boolean available = true;

    RewardedInterstitialAd(String adSpaceId, EventListener eventListener) {
        this.adSpaceId = adSpaceId;
        this.eventListener = eventListener;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public boolean isAvailableForPresentation() {
        return available;
    }

    public void showAd() {
        if (!available) {
            eventListener.onAdError(this, RewardedError.AD_UNLOADED);
            return;
        }
        available = false;
        eventListener.onAdStarted(this);
        eventListener.onAdReward(this);
        eventListener.onAdClosed(this);
    }
}
