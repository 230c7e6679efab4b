/* Stand-in for Smaato's full-screen errors (com.smaato.sdk.interstitial.InterstitialError). */
package com.smaato.sdk.interstitial;

public enum InterstitialError {
    NO_AD_AVAILABLE,
    INVALID_REQUEST,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    CREATIVE_RESOURCE_EXPIRED,
    AD_UNLOADED
}
