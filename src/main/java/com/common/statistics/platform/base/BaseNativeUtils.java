/*
 * Adds a loadTimeMillis field to the shared ad state for native placements, and the constructor
 * only passes its arguments on to BaseAdUtils.
 */
package com.common.statistics.platform.base;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

public abstract class BaseNativeUtils extends BaseAdUtils {
    public long loadTimeMillis;

    public BaseNativeUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }
}
