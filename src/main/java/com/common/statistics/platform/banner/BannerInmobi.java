/*
 * Holds the InMobi banner view and an impression flag for one banner request, and starts loading
 * by posting work to the UI thread through StatManager. The InMobi event and init listeners read
 * and change its fields as SDK callbacks arrive, and onDestroy releases the view and cancels the
 * load timer.
 */
package com.common.statistics.platform.banner;

import app.callbacks.RunnableDispatcher;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseBannerUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.inmobi.ads.InMobiBanner;

public class BannerInmobi extends BaseBannerUtils {

    /**
     * Set by the event listener on the first counted impression. While it is true, a load failure
     * does not start a fallback load through the loader.
     */
    public boolean impressed;
    public InMobiBanner banner;

    public BannerInmobi(Activity activity, String sensename, String adid, AdsStatus adsStatus, Xdgat options, AdsRequest request) {
        super(activity, sensename, adid, adsStatus, options, request);
    }

    @Override
    public void load() {
        // Loading runs on the UI thread as a RunnableDispatcher built from this instance and the
        // value 4.
        StatManager.getInstance().postRunOnUiThread(new RunnableDispatcher(this, 4));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener calls onDestroy both on failure and on a stale success. Clearing the field
        // keeps a second call from destroying the same view again.
        if (null != banner) {
            banner.destroy();
            banner = null;
        }
        cancelLoadTimer();
    }

    /** Turns auto refresh off, so every reload goes through the loader. */
    public void configureBanner() {
        // The banner must already be assigned, or this throws NullPointerException.
        banner.setEnableAutoRefresh(false);
    }

}
