/* Stand-in for Smaato's full-screen entry point (com.smaato.sdk.interstitial.Interstitial): no
   network; a load for an ad space answers on the main thread with a placeholder ad, a load without
   one fails as an invalid request. */
package com.smaato.sdk.interstitial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class Interstitial {
    private Interstitial() {
    }

    public static void loadAd(String adSpaceId, EventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSpaceId)) {
                eventListener.onAdFailedToLoad(new InterstitialRequestError(InterstitialError.INVALID_REQUEST, adSpaceId));
            } else {
                eventListener.onAdLoaded(new InterstitialAd(adSpaceId, eventListener));
            }
        });
    }
}
