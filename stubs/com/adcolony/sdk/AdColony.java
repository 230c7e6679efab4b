/* Stand-in for the AdColony SDK entry point (com.adcolony.sdk.AdColony): no network; a request after
   configure fills on the main thread with a placeholder ad, and without configure it is not filled. */
package com.adcolony.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdColony {
    static Context context;
    static String appId;
    static AdColonyAppOptions appOptions;
    static AdColonyRewardListener rewardListener;
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static boolean configure(Context context, String appId) {
        if (context == null) {
            return false;
        }
        AdColony.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AdColony.appId = appId;
        return true;
    }

    public static boolean setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
        return options != null;
    }

    public static boolean setRewardListener(AdColonyRewardListener listener) {
        rewardListener = listener;
        return true;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size) {
        main.post(() -> {
            if (context == null) {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            } else {
                listener.onRequestFilled(new AdColonyAdView(context, size, listener));
            }
        });
        return true;
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener) {
        main.post(() -> {
            if (context == null) {
                listener.onRequestNotFilled(new AdColonyZone(zoneId));
            } else {
                listener.onRequestFilled(new AdColonyInterstitial(zoneId, listener));
            }
        });
        return true;
    }
}
