/* Stand-in for an AdColony full-screen ad (com.adcolony.sdk.AdColonyInterstitial): show reports
   opened, then a reward to the registered reward listener, then closed; an ad shows once. */
package com.adcolony.sdk;

public class AdColonyInterstitial {
    private final String zoneId;
    private AdColonyInterstitialListener listener;
    private boolean expired;

    AdColonyInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public String getZoneID() {
        return zoneId;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean show() {
        if (expired || listener == null) {
            return false;
        }
        expired = true;
        listener.onOpened(this);
        if (AdColony.rewardListener != null) {
            AdColony.rewardListener.onReward(new AdColonyReward());
        }
        listener.onClosed(this);
        return true;
    }

    public boolean destroy() {
        expired = true;
        listener = null;
        return true;
    }
}
