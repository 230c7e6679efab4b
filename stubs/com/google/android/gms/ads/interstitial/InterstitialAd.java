// Stand-in for the Google Mobile Ads InterstitialAd: every load succeeds with a placeholder ad, whose
// show reports shown, then closed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public final class InterstitialAd extends FullScreenAd {
    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        InterstitialAd ad = new InterstitialAd();
        deliver(() -> callback.onAdLoaded(ad));
    }

    public void show(Activity activity) {
        present(activity, null);
    }
}
