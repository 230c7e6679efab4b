/*
 * Holds a Pangle banner ad for one placement on top of BaseBannerUtils. It keeps the loaded
 * PAGBannerAd and an impressed flag, both of which BannerPangleHolder reads. Loading is handed to
 * a task posted on the UI thread, and teardown releases the ad after the base cleanup.
 */
package com.common.statistics.platform.banner;

import app.callback.AdLoadTask;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

public class BannerPangle extends BaseBannerUtils {

    /**
     * Set by BannerPangleHolder once a load succeeds with a usable view, and cleared again by
     * onDestroy.
     */
    public PAGBannerAd bannerAd;
    /**
     * When true, a load error no longer falls through to loader.loadads.
     */
    public boolean impressed;

    public BannerPangle(Activity activity, String senseName, String adId,
                        AdsStatus status, Xdgat requestOptions, AdsRequest request) {
        super(activity, senseName, adId, status, requestOptions, request);
    }

    @Override
    public void load() {
        // The load work runs as an AdLoadTask posted to the UI thread rather than on the caller's
        // thread.
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 2));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check makes repeated onDestroy calls harmless, since the field is cleared after
        // the first one.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }
}
