/*
 * Holds the state for one AppLovin MAX banner load: the ad view, a cancel flag and a load start
 * time, all of which BannerMaxAdListener reads. The load work is handed to a runnable on the UI
 * thread, and onDestroy tears the view down.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;

import androidx.core.widget.BannerMaxLoadRunnable;

import com.applovin.mediation.ads.MaxAdView;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

public class BannerMax extends BaseBannerUtils {

    public MaxAdView adView;
    public boolean loadCancelled;
    public boolean isFirstShow;
    public long loadStartTime;

    public BannerMax(Activity activity, String type, String adid, AdsStatus adsStatus, Xdgat adsOptions, AdsRequest request) {
        super(activity, type, adid, adsStatus, adsOptions, request);
    }

    @Override
    public void load() {
        // The runnable receives this instance and the value 3. It is posted through StatManager,
        // so load returns before the runnable runs.
        StatManager.getInstance().postRunOnUiThread(new BannerMaxLoadRunnable(this, 3));
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first. The null check means a second call skips the destroy, for
        // example the call from onAdLoadFailed after it has already cleared adView.
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
    }
}
