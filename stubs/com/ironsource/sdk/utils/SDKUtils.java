// Stand-in for ironSource's SDKUtils: the version of this stand-in SDK.
package com.ironsource.sdk.utils;

public final class SDKUtils {
    private SDKUtils() {
    }

    public static String getSDKVersion() {
        return "0.0.0-stub";
    }
}
