/*
 * Wraps an AppLovin MAX interstitial as a full-screen ad. load posts a task to the UI thread, and
 * MaxListener records load timing, fills the static cache and reports results through the
 * request's callback. show plays the ad only once MAX reports it ready. onDestroy keeps the MAX ad
 * alive while the ad id is still cached.
 */
package com.common.statistics.platform.full;

import android.app.Activity;

import androidx.core.widget.OooO0OO_2;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

import java.util.HashMap;

public class FullMax extends BaseFullUtils {
    // Loaded ads keyed by ad id; onDestroy keeps an ad that is still listed here.
    public static final HashMap cachedAds = new HashMap();
    public MaxInterstitialAd interstitialAd;
    /**
     * MaxListener.onAdLoaded subtracts this from the current time to sort the load duration into
     * buckets.
     */
    public long loadStartTime;

    public FullMax(Activity activity, String adid, String senseName, AdsStatus adsStatus, Xdgat options, AdsRequest request) {
        super(activity, adid, senseName, adsStatus, options, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO0OO_2(this, 5));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After a successful load this branch is skipped, because MaxListener puts the id into
        // cachedAds before it can call onDestroy. Only onAdHidden or onAdDisplayFailed remove the
        // id again.
        if (cachedAds.get(adid) == null) {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        }
    }

    @Override
    public void show() {
        if (interstitialAd != null && interstitialAd.isReady()) {
            try {
                if (activity != null) {
                    // The host activity's simple class name is passed as the placement string, and
                    // exceptions from showing are only printed.
                    interstitialAd.showAd(activity.getClass().getSimpleName());
                } else {
                    interstitialAd.showAd();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
