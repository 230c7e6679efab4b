/* Stand-in for Smaato's native errors (com.smaato.sdk.nativead.NativeAdError). */
package com.smaato.sdk.nativead;

public enum NativeAdError {
    NO_AD_AVAILABLE,
    INVALID_REQUEST,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
