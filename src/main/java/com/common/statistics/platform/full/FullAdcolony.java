/*
 * Sets up an AdColony interstitial request for one placement. load posts a task to the UI thread
 * through StatManager. requestAd then checks that the statistics API exists and falls back to the
 * loader when the ad id is empty or there is no activity. It configures AdColony with the
 * application and app id taken from the statistics API, then requests an interstitial with an
 * empty listener. show has no body, so this class displays nothing itself.
 */
package com.common.statistics.platform.full;

import android.app.Activity;
import android.text.TextUtils;

import crypto.StringDecoder;
import app.callback2.LessonTask;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.L;

public class FullAdcolony extends BaseFullUtils {

    public FullAdcolony(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    /**
     * Static entry that calls the private requestAd, so code outside this class can start the
     * request.
     */
    public static void runRequest(FullAdcolony adcolony) {
        adcolony.requestAd();
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new LessonTask(this, 4));
    }

    private void requestAd() {
        // With no statistics API there is nothing to configure from, so the request is dropped
        // without reaching the loader.
        if (StatManager.getInstance().getStatisticsApi() == null) {
            return;
        }
        if (TextUtils.isEmpty(adid)) {
            L.log(StringDecoder.decode(-2567929029934471019L));
            loader.loadads(request);
            return;
        }
        if (activity == null) {
            loader.loadads(request);
            return;
        }

        // A configuration failure is only printed, and the interstitial request below still runs.
        try {
            AdColonyAppOptions ops = new AdColonyAppOptions();
            ops.setPrivacyFrameworkRequired(StringDecoder.decode(-2567929145898588011L), false);
            AdColony.setAppOptions(ops);
            AdColony.configure(StatManager.getInstance().getStatisticsApi().getApplication(), StatManager.getInstance().getStatisticsApi().getAdcolonyAppId());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        try {
            try {
                AdColony.requestInterstitial(adid, new AdColonyInterstitialListener() {});
            } catch (Exception exception) {
                // Only an exception thrown synchronously by requestInterstitial passes the request
                // on to the loader.
                loader.loadads(request);
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void show() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
