/*
 * Handles the outcome of an AdMob interstitial load for a FullAdmob. On failure it clears the ad,
 * destroys the placement and passes the request to the loader. On success it keeps the ad only
 * when both the activity and the placement are still alive. It then reports the ad through the
 * request's callback and attaches a paid-event listener.
 */
package com.common.statistics.platform.full;

import app.news.MultiCallbackAdapter;

import crypto.StringDecoder;

import androidx.annotation.NonNull;

import com.common.statistics.utils.L;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class FullAdmobLoadCallback extends InterstitialAdLoadCallback {
    public final FullAdmob admob;

    public FullAdmobLoadCallback(FullAdmob admob) {
        this.admob = admob;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        L.log(StringDecoder.decode(-2567918648998516587L) + loadAdError.getMessage());
        FullAdmob admob = this.admob;
        admob.interstitialAd = null;
        // The placement is destroyed before the loader is called, so its timeout and callbacks
        // treat this attempt as finished.
        admob.onDestroy();
        try {
            admob.loader.loadads(admob.request);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        // The full-screen callback is attached before the liveness check, so it is set even on an
        // ad that is then discarded.
        interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
        FullAdmob admob = this.admob;
        if (!admob.activity.isDestroyed() && !admob.destroyed) {
            admob.interstitialAd = interstitialAd;
            L.log(StringDecoder.decode(-2567918575984072555L));
            if (admob.request.getAdsCallback() != null) {
                admob.request.getAdsCallback().onAdLoadWithAdid(admob, null, admob.adsStatus, admob.senseName, admob.adid);
            }
            // Reads the field assigned just above, so it is never null here.
            admob.interstitialAd.setOnPaidEventListener(new MultiCallbackAdapter(this));
            return;
        }
        // A late load for a destroyed activity or placement only marks the placement destroyed.
        // The ad is not kept and the loader is not called.
        admob.onDestroy();
        L.log(StringDecoder.decode(-2567918515854530411L));
    }
}
