/* Stand-in for Smaato's mediated full-screen network adapter type (com.smaato.sdk.interstitial.csm.SMAInterstitialNetworkEvent). */
package com.smaato.sdk.interstitial.csm;

public interface SMAInterstitialNetworkEvent {
    void showAd();

    void onDestroy();
}
