/*
 * Holds an AdMob interstitial for one placement. load posts a task to the UI thread through
 * StatManager, the loaded ad is kept in interstitialAd, and show displays it in the stored
 * activity when present. onDestroy drops the reference, so a later show does nothing.
 */
package com.common.statistics.platform.full;

import android.app.Activity;

import ads.runner.AdLoadTask;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class FullAdmob extends BaseFullUtils {
    public InterstitialAd interstitialAd;

    public FullAdmob(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new AdLoadTask(this, 0));
    }

    @Override
    public void show() {
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.interstitialAd = null;
    }
}
