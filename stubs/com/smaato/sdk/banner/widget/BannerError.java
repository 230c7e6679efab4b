/* Stand-in for Smaato's banner errors (com.smaato.sdk.banner.widget.BannerError). */
package com.smaato.sdk.banner.widget;

public enum BannerError {
    NO_AD_AVAILABLE,
    INVALID_REQUEST,
    NETWORK_ERROR,
    INTERNAL_ERROR,
    CREATIVE_RESOURCE_EXPIRED,
    CACHE_LIMIT_REACHED,
    AD_UNLOADED
}
