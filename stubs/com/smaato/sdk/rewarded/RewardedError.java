/* Stand-in for Smaato's rewarded errors (com.smaato.sdk.rewarded.RewardedError). */
package com.smaato.sdk.rewarded;

public enum RewardedError {
    NO_AD_AVAILABLE,
    INVALID_REQUEST,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    CREATIVE_RESOURCE_EXPIRED,
    AD_UNLOADED
}
