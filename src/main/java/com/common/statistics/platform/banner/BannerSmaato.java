/*
 * Holds a Smaato banner view for one placement on top of BaseBannerUtils. It also keeps the
 * impressed flag, which SmaatoEventListener sets on the first impression and reads before retrying
 * after a failure. Loading runs as a task posted to the UI thread.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.smaato.sdk.banner.widget.BannerView;

public class BannerSmaato extends BaseBannerUtils {

    public boolean impressed;
    /**
     * Assigned by SmaatoEventListener on each successful load.
     */
    public BannerView bannerView;

    public BannerSmaato(Activity activity, String senseName, String adId,
                      AdsStatus status, Xdgat requestOptions, AdsRequest request) {
        super(activity, senseName, adId, status, requestOptions, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new com.applovin.exoplayer2.ui.OooO00o_2(this, 4));
    }

    @Override
    public void onDestroy() {
        // The view is destroyed before the base cleanup, the reverse of the order used in
        // BannerPangle and BannerVungle.
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
        super.onDestroy();
    }
}
