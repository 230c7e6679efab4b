package com.common.statistics.utils;

import android.app.Activity;

import com.common.statistics.api.AdsCallback;
import com.common.statistics.repository.beans.AdsStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * One ads request of a sense: the ads still to try (Xdgat.loadads takes them from the front) and
 * the callback that receives the result.
 */
public class AdsRequest {
    private final Activity activity;
    private final String senseName;
    private final List<AdsStatus> requestAds;
    private final AdsCallback adsCallback;

    public AdsRequest(Activity activity, String senseName, List<AdsStatus> ads, AdsCallback adsCallback) {
        this.activity = activity;
        this.senseName = senseName;
        this.requestAds = ads == null ? new ArrayList<>() : new ArrayList<>(ads);
        this.adsCallback = adsCallback;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSenseName() {
        return senseName;
    }

    public List<AdsStatus> getRequestAds() {
        return requestAds;
    }

    public AdsCallback getAdsCallback() {
        return adsCallback;
    }

    /**
     * The ad unit id to load for a configured adid; an empty one makes the loader skip the entry.
     */
    public String getAdUnitId(String adid) {
        return adid;
    }
}
