package com.common.statistics.platform.full;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Passes AdMob full-screen events of one FullAdmob to its request's callback. The shown ad is
 * released on dismiss and on a failed show, so it is not shown twice.
 */
public final class AdmobFullScreenCallback extends FullScreenContentCallback {
    public final FullAdmob owner;

    public AdmobFullScreenCallback(FullAdmobLoadCallback loadCallback) {
        this.owner = loadCallback.admob;
    }

    @Override
    public void onAdClicked() {
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.interstitialAd = null;
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        owner.interstitialAd = null;
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }
}
