package com.common.statistics.platform.base;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;

/**
 * Base of the statistics module's banner units; a banner's view follows the host's pause and
 * resume.
 */
public abstract class BaseBannerUtils extends BaseAdUtils {

    public BaseBannerUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
