/*
 * Holds the state for one Mintegral banner: the banner view, and a flag that
 * BannerMintegralAdListener sets after the first impression. Loading is posted to the UI thread.
 * Destroy, pause and resume are passed on to the view while it exists.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.mbridge.msdk.out.MBBannerView;

public class BannerMintegral extends BaseBannerUtils {

    public MBBannerView bannerView;
    public boolean impressionLogged;

    public BannerMintegral(Activity activity, String type, String adid, AdsStatus adsStatus, Xdgat adsOptions, AdsRequest request) {
        super(activity, type, adid, adsStatus, adsOptions, request);
    }

    @Override
    public void load() {
        // The runnable receives this instance and the value 4. load returns before the runnable
        // runs.
        StatManager.getInstance().postRunOnUiThread(new com.applovin.exoplayer2.m.a.OooO00o_2(this, 4));
    }

    @Override
    public void onDestroy() {
        // After release the field is nulled, so later destroy, pause or resume calls skip the
        // view.
        super.onDestroy();
        if (bannerView != null) {
            bannerView.release();
            bannerView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each lifecycle forward checks for null, because the view is absent before loading and
        // after destroy.
        if (bannerView != null) {
            bannerView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerView != null) {
            bannerView.onResume();
        }
    }
}
