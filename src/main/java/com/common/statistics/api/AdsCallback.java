package com.common.statistics.api;

import android.view.View;

import com.common.statistics.platform.base.BaseAdUtils;
import com.common.statistics.repository.beans.AdsStatus;

/**
 * Results of one ads request of the statistics module, reported by the platform unit that served
 * it. The view is null for full-screen formats.
 */
public interface AdsCallback {
    void onAdLoadWithAdid(BaseAdUtils ad, View view, AdsStatus adsStatus, String senseName, String adid);

    void onAdShow(AdsStatus adsStatus, String senseName, String adid);

    void onAdClicked(AdsStatus adsStatus, String senseName, String adid);

    void onAdClose(BaseAdUtils ad, AdsStatus adsStatus, String senseName, String adid);

    void onCustomFail(String msg);
}
