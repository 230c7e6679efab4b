package com.common.statistics.platform.base;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

/**
 * Base of the statistics module's full-screen units: loaded first, shown when the caller asks.
 */
public abstract class BaseFullUtils extends BaseAdUtils {
    /** When the ad finished loading; a cached ad is reused while it is fresh. */
    public long loadTime;

    public BaseFullUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    public abstract void show();
}
