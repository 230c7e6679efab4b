package com.common.statistics.platform.base;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.constant.PlatformType;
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

    /** A 320x50 banner entry; any other entry (MREC) asks for 300x250. */
    public boolean useBanner320x50() {
        return adsStatus.type == PlatformType.BANNER;
    }

    /** The same size question under the names the units ask it by. */
    public boolean isSmallBanner() {
        return useBanner320x50();
    }

    public boolean isLargeBanner() {
        return useBanner320x50();
    }

    public boolean isLandscape() {
        return useBanner320x50();
    }

    public boolean isHighBannerPro() {
        return useBanner320x50();
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
