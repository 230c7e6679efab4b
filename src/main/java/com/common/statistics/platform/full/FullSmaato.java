package com.common.statistics.platform.full;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.musicpage.AdTask;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialError;
import com.smaato.sdk.interstitial.InterstitialRequestError;

import java.util.HashMap;

/**
 * Smaato interstitial of the statistics module. A loaded instance stays in adCache under its ad
 * id until shown, so a later request can take it over (musicpage AdTask kind 2 loads).
 */
public class FullSmaato extends BaseFullUtils {
    public static final HashMap<String, FullSmaato> adCache = new HashMap<>();
    public long loadTime;
    public InterstitialAd ad;

    public FullSmaato(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdTask(this, 2));
    }

    @Override
    public void show() {
        if (ad != null && ad.isAvailableForPresentation()) {
            ad.showAd(activity);
        }
    }

    public static class SmaatoEventListener implements EventListener {
        private final FullSmaato smaato;

        public SmaatoEventListener(FullSmaato smaato) {
            this.smaato = smaato;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            smaato.ad = interstitialAd;
            smaato.loadTime = System.currentTimeMillis();
            adCache.put(smaato.adid, smaato);
            if (smaato.activity.isDestroyed() || smaato.destroyed) return;
            if (smaato.request.getAdsCallback() != null) {
                smaato.request.getAdsCallback().onAdLoadWithAdid(smaato, null, smaato.adsStatus, smaato.senseName, smaato.adid);
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull InterstitialRequestError error) {
            smaato.onDestroy();
            smaato.loader.loadads(smaato.request);
        }

        @Override
        public void onAdError(@NonNull InterstitialAd interstitialAd, @NonNull InterstitialError error) {
            adCache.remove(smaato.adid);
            smaato.ad = null;
        }

        @Override
        public void onAdOpened(@NonNull InterstitialAd interstitialAd) {
        }

        @Override
        public void onAdImpression(@NonNull InterstitialAd interstitialAd) {
            adCache.remove(smaato.adid);
            ClickTracker.recordImpression();
            if (smaato.request.getAdsCallback() != null) {
                smaato.request.getAdsCallback().onAdShow(smaato.adsStatus, smaato.senseName, smaato.adid);
            }
        }

        @Override
        public void onAdClicked(@NonNull InterstitialAd interstitialAd) {
            ClickTracker.recordClick();
            if (smaato.request.getAdsCallback() != null) {
                smaato.request.getAdsCallback().onAdClicked(smaato.adsStatus, smaato.senseName, smaato.adid);
            }
        }

        @Override
        public void onAdClosed(@NonNull InterstitialAd interstitialAd) {
            smaato.ad = null;
            if (smaato.request.getAdsCallback() != null) {
                smaato.request.getAdsCallback().onAdClose(smaato, smaato.adsStatus, smaato.senseName, smaato.adid);
            }
        }

        @Override
        public void onAdTTLExpired(@NonNull InterstitialAd interstitialAd) {
            adCache.remove(smaato.adid);
            smaato.ad = null;
        }
    }
}
