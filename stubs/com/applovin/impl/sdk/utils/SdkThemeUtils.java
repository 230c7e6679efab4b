// Stand-in for AppLovin's internal theme check of its debugger screens: no SDK theme is applied.
package com.applovin.impl.sdk.utils;

import android.content.Context;

import com.applovin.impl.sdk.AppLovinSdkCore;

public final class SdkThemeUtils {
    private SdkThemeUtils() {
    }

    public static boolean isSdkThemeApplied(Context context, AppLovinSdkCore sdk) {
        return false;
    }
}
