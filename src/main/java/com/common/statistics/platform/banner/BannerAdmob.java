/*
 * Holds the state of one AdMob banner request that AdmobListener reads: the AdView, the noRetry
 * flag, and the activity, request and loader from the base class. load posts a task built from
 * this instance through postRunOnUiThread, and onDestroy clears adView after the base cleanup.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.google.android.gms.ads.AdView;

import app.callback2.LessonTask;

public class BannerAdmob extends BaseBannerUtils {

    public AdView adView; // admob banner
    // when set, a failed load does not fall through to the next loader
    public boolean noRetry;

    /**
     * 新建banner
     */
    public BannerAdmob(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat adsOptions,AdsRequest request) {
        super(activity, senseName, adid, adsStatus, adsOptions,request);
    }


    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new LessonTask(this,3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the reference lets the view be garbage-collected once the banner is destroyed.
        adView = null;
    }
}
