/* Stand-in for MobileFuse's ad error (com.mobilefuse.sdk.AdError). */
package com.mobilefuse.sdk;

public enum AdError {
    AD_ALREADY_LOADED,
    AD_NOT_LOADED
}
