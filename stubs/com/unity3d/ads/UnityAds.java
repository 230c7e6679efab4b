// Stand-in for Unity Ads' UnityAds: initialisation always succeeds; a show reports started, then
// completed. Listeners are answered on the main thread. No network.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

import com.applovin.sdk.AdPlaceholder;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INTERNAL_ERROR }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static boolean initialized;
    private static String gameId;
    private static boolean testMode;

    private UnityAds() {
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        UnityAds.gameId = gameId;
        UnityAds.testMode = testMode;
        AdPlaceholder.post(() -> {
            initialized = true;
            if (listener != null) {
                listener.onInitializationComplete();
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        AdPlaceholder.post(() -> {
            if (listener == null) {
                return;
            }
            if (!initialized) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_INITIALIZED, "not initialized");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
