package com.common.statistics.platform.nativead;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.common.statistics.api.StatManager;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.L;

import java.lang.reflect.Field;
import java.util.Random;

import crypto.StringDecoder;

/**
 * Handles one Pangle native load result. It either builds and delivers the view or hands the
 * request back to the loader.
 */
public final class AdLoadListener implements PAGNativeAdLoadListener {
    public final NativePangle pangle;

    public AdLoadListener(NativePangle pangle) {
        this.pangle = pangle;
    }

    @Override
    public final void onAdLoaded(Object t) {
        PAGNativeAd ad = (PAGNativeAd) t;
        L.log(StringDecoder.decode(-2567929270452639595L));
        NativePangle pangle = this.pangle;
        // A late result for a destroyed activity or slot, or a null ad, is discarded and the slot
        // is torn down.
        if (pangle.activity.isDestroyed() || pangle.destroyed || ad == null) {
            pangle.onDestroy();
            L.log(StringDecoder.decode(-2567929356351985515L));
            return;
        }

        pangle.nativeAd = ad;
        if (pangle.request.getAdsCallback() != null) {
            Application application = StatManager.getInstance().getStatisticsApi().getApplication();
            // Placeholder only; every branch below replaces it.
            View child = new View(application);
            if (pangle.adsStatus.type == 0) {
                child = NativePangle.buildAdView(pangle, ad, 0);
                pangle.adVariant = 0;
            } else {
                // The rate is out of 10. At 0 or below the result is always variant 1, and at 10
                // or above always variant 2. Otherwise variant 1 comes with chance rate/10; for
                // example, 3 gives 30%.
                if (AppConfig.fl_type_rate <= 0) {
                    child = NativePangle.buildAdView(pangle, ad, 1);
                    pangle.adVariant = 1;
                } else if (AppConfig.fl_type_rate >= 10) {
                    child = NativePangle.buildAdView(pangle, ad, 2);
                    pangle.adVariant = 2;
                } else {
                    Random random = new Random();
                    int ram = random.nextInt(10);
                    if (ram < AppConfig.fl_type_rate) {
                        child = NativePangle.buildAdView(pangle, ad, 1);
                        pangle.adVariant = 1;
                    } else {
                        child = NativePangle.buildAdView(pangle, ad, 2);
                        pangle.adVariant = 2;
                    }
                }
            }

            // The view was inflated with the loader's context. When the request has an activity, a
            // View field is set to it by reflection, and a failure is only printed.
            Activity activity = pangle.request.getActivity();
            if (activity != null) {
                try {
                    Field declaredField = View.class.getDeclaredField(StringDecoder.decode(-2567929429366429547L));
                    declaredField.setAccessible(true);
                    declaredField.set(child, activity);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            ((View) child).setTag(pangle.nativeAd);
            pangle.request.getAdsCallback().onAdLoadWithAdid(pangle, child, pangle.adsStatus, pangle.senseName, pangle.adid);
        } else {
            // With no callback to deliver to, the ad is not shown and the loader moves on with the
            // request.
            try {
                pangle.loader.loadads(pangle.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onError(int code, String s) {
        L.log(StringDecoder.decode(-2567929171668391787L) + code + StringDecoder.decode(-2567929261862705003L) + s);
        NativePangle pangle = this.pangle;
        // Tears the slot down before the loader retries; a throw from the loader is only printed.
        pangle.onDestroy();
        try {
            pangle.loader.loadads(pangle.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
