/*
 * Wraps one IronSource banner layout for a request. Load posts work to the UI thread through
 * StatManager, and onDestroy unregisters the impression data listener and then destroys the
 * layout. The IronSource listener reads bannerLayout and impressed as banner events arrive.
 */
package com.common.statistics.platform.banner;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import ads.launcher.ImpressionListener;

public class BannerIronSource extends BaseBannerUtils {

    public IronSourceBannerLayout bannerLayout;
    public ImpressionListener impressionListener;
    /**
     * Read by the listener on load failure. While true, no fallback load runs.
     */
    public boolean impressed;

    public BannerIronSource(Activity activity, String sensename, String adid, AdsStatus adsStatus, Xdgat options, AdsRequest request) {
        super(activity, sensename, adid, adsStatus, options, request);
    }

    @Override
    public void load() {
        // The load work runs on the UI thread as an OooO00o_2 built from this instance and the
        // value 2.
        StatManager.getInstance().postRunOnUiThread(new androidx.core.widget.OooO00o_2(this, 2));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A removal error is printed and swallowed, so destroyBanner still runs afterwards.
        if (impressionListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        IronSource.destroyBanner(bannerLayout);
    }

}
