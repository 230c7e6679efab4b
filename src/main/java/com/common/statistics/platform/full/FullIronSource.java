/*
 * Wraps an IronSource interstitial as a full-screen ad. load posts a task to the UI thread through
 * StatManager, and show displays the interstitial under the ad id once IronSource reports one
 * ready. Load results come back through IronSourceListener, which reads this object's destroyed
 * flag, activity, request and ad status. onDestroy runs the base teardown first and then
 * unregisters the impression listener.
 */
package com.common.statistics.platform.full;

import android.app.Activity;

import androidx.core.widget.OooO00o_2;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.ironsource.mediationsdk.IronSource;
import ads.launcher.ImpressionListener;

public class FullIronSource extends BaseFullUtils {
    /**
     * onDestroy unregisters this from IronSource only when it is non-null, and any failure to
     * remove it is only printed.
     */
    public ImpressionListener impressionListener;

    public FullIronSource(Activity activity, String adid, String senseName, AdsStatus adsStatus, Xdgat options, AdsRequest request) {
        super(activity, adid, senseName, adsStatus, options, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new OooO00o_2(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (impressionListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show() {
        // The readiness check takes no ad id, so it asks about IronSource's interstitial state as
        // a whole; when nothing is ready, show returns without any callback or log.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial(adid);
        }
    }
}
