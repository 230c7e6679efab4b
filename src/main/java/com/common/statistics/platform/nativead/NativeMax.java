package com.common.statistics.platform.nativead;

import android.app.Activity;

import ads.runner.AdLoadTask;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseNativeUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.ClickTracker;

import java.util.HashMap;

/**
 * AppLovin MAX native ad of the statistics module (ads.runner.AdLoadTask kind 1 loads). A loaded
 * ad stays in cache under its unit id until its revenue is paid, so a later request can take it
 * over. layoutType says which layout was inflated: 0 native, 1 and 2 the native-full variants.
 */
public class NativeMax extends BaseNativeUtils {
    public static final HashMap<String, NativeMax> cache = new HashMap<>();
    public MaxNativeAdLoader nativeAdLoader;
    public MaxAd nativeAd;
    public MaxNativeAdView adView;
    public long loadTime;
    public long loadStartTime;
    public int layoutType;
    public int subType;

    public NativeMax(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 1));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cache.get(adid) != this && nativeAdLoader != null) {
            if (nativeAd != null) nativeAdLoader.destroy(nativeAd);
            nativeAdLoader.destroy();
            nativeAdLoader = null;
            nativeAd = null;
        }
    }

    public static class NativeMaxLoadCallback extends MaxNativeAdListener {
        private final NativeMax max;

        public NativeMaxLoadCallback(NativeMax max) {
            this.max = max;
        }

        @Override
        public void onNativeAdLoaded(MaxNativeAdView view, MaxAd ad) {
            max.nativeAd = ad;
            max.adView = view;
            max.subType = max.layoutType;
            max.loadTime = System.currentTimeMillis();
            cache.put(max.adid, max);
            if (max.activity.isDestroyed() || max.destroyed) return;
            if (max.request.getAdsCallback() != null) {
                max.request.getAdsCallback().onAdLoadWithAdid(max, view, max.adsStatus, max.senseName, max.adid);
            }
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            max.onDestroy();
            max.loader.loadads(max.request);
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            ClickTracker.recordClick();
            if (max.request.getAdsCallback() != null) {
                max.request.getAdsCallback().onAdClicked(max.adsStatus, max.senseName, max.adid);
            }
        }
    }
}
