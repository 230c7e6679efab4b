/* Stand-in for the Vungle SDK entry point (com.vungle.warren.Vungle): no network; init succeeds, a
   placement loads on the main thread, and playing it reports start, viewed, rewarded and end. */
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;
import java.util.Set;

public class Vungle {
    static Context context;
    private static String appId;
    private static final Set<String> loaded = new HashSet<>();
    static final Handler main = new Handler(Looper.getMainLooper());

    public static void init(String appId, Context context, InitCallback callback) {
        if (context == null) {
            main.post(() -> callback.onError(new VungleException(VungleException.NO_CONTEXT)));
            return;
        }
        Vungle.appId = appId;
        Vungle.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        main.post(callback::onSuccess);
    }

    public static boolean isInitialized() {
        return context != null;
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        main.post(() -> {
            if (!isInitialized()) {
                callback.onError(placementId, new VungleException(VungleException.VUNGLE_NOT_INTIALIZED));
                return;
            }
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        });
    }

    public static void playAd(String placementId, BannerAdConfig settings, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            main.post(() -> callback.onError(placementId, new VungleException(VungleException.PLACEMENT_NOT_FOUND)));
            return;
        }
        main.post(() -> {
            callback.creativeId(placementId);
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
