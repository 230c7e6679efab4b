/* Stand-in for Smaato's rewarded entry point (com.smaato.sdk.rewarded.RewardedInterstitial): no
   network; a load for an ad space answers on the main thread with a placeholder ad, a load without
   one fails as an invalid request. */
package com.smaato.sdk.rewarded;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class RewardedInterstitial {
    private RewardedInterstitial() {
    }

    public static void loadAd(String adSpaceId, EventListener eventListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adSpaceId)) {
                eventListener.onAdFailedToLoad(new RewardedRequestError(RewardedError.INVALID_REQUEST, adSpaceId));
            } else {
                eventListener.onAdLoaded(new RewardedInterstitialAd(adSpaceId, eventListener));
            }
        });
    }
}
