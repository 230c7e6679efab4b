package com.common.statistics.platform.full;

import android.app.Activity;

import ads.launcher.AdSdkLoadRunnable;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;

import java.util.HashMap;

/**
 * Pangle interstitial of the statistics module. A loaded instance stays in cache under its ad id
 * until shown, so a later request can take it over (AdSdkLoadRunnable kind 1 loads).
 */
public class FullPangle extends BaseFullUtils {
    public static final HashMap<String, FullPangle> cache = new HashMap<>();
    public long loadTime;
    public PAGInterstitialAd interstitialAd;

    public FullPangle(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdSdkLoadRunnable(this, 1));
    }

    @Override
    public void show() {
        if (interstitialAd == null) return;
        interstitialAd.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
            @Override
            public void onAdShowed() {
                cache.remove(adid);
                ClickTracker.recordImpression();
                if (request.getAdsCallback() != null) {
                    request.getAdsCallback().onAdShow(adsStatus, senseName, adid);
                }
            }

            @Override
            public void onAdClicked() {
                ClickTracker.recordClick();
                if (request.getAdsCallback() != null) {
                    request.getAdsCallback().onAdClicked(adsStatus, senseName, adid);
                }
            }

            @Override
            public void onAdDismissed() {
                cache.remove(adid);
                if (request.getAdsCallback() != null) {
                    request.getAdsCallback().onAdClose(FullPangle.this, adsStatus, senseName, adid);
                }
            }
        });
        interstitialAd.show(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cache.get(adid) != this) interstitialAd = null;
    }

    public static class InterstitialLoadListener implements PAGInterstitialAdLoadListener {
        private final FullPangle pangle;

        public InterstitialLoadListener(FullPangle pangle) {
            this.pangle = pangle;
        }

        @Override
        public void onAdLoaded(PAGInterstitialAd ad) {
            pangle.interstitialAd = ad;
            pangle.loadTime = System.currentTimeMillis();
            cache.put(pangle.adid, pangle);
            if (pangle.activity.isDestroyed() || pangle.destroyed) return;
            if (pangle.request.getAdsCallback() != null) {
                pangle.request.getAdsCallback().onAdLoadWithAdid(pangle, null, pangle.adsStatus, pangle.senseName, pangle.adid);
            }
        }

        @Override
        public void onError(int code, String message) {
            pangle.onDestroy();
            pangle.loader.loadads(pangle.request);
        }
    }

    public static class SdkInitCallback implements PAGSdk.PAGInitCallback {
        private final FullPangle pangle;

        public SdkInitCallback(FullPangle pangle) {
            this.pangle = pangle;
        }

        @Override
        public void success() {
            pangle.load();
        }

        @Override
        public void fail(int code, String message) {
            pangle.loader.loadads(pangle.request);
        }
    }
}
