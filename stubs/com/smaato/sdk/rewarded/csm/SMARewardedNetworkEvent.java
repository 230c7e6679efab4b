/* Stand-in for Smaato's mediated rewarded network adapter type (com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent). */
package com.smaato.sdk.rewarded.csm;

public interface SMARewardedNetworkEvent {
    void showAd();
}
