/*
 * Holds an InMobi interstitial for one placement. load posts a task to the UI thread through
 * StatManager. show plays the ad only when it is present and reports ready. A static map keyed by
 * ad id keeps loaded placements reachable across instances.
 */
package com.common.statistics.platform.full;

import app.callbacks.DispatchTask;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.inmobi.ads.InMobiInterstitial;

import java.util.HashMap;

public class FullInmobi extends BaseFullUtils {
    /**
     * Shared by all instances. Entries are put on load success and removed on impression or
     * dismissal by FullInmobiEventListener.
     */
    public static final HashMap loadedAds = new HashMap();
    public InMobiInterstitial interstitial;

    public FullInmobi(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        super(activity, senseName, adid, adsStatus, loader, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new DispatchTask(this, 3));
    }

    @Override
    public void show() {
        if (interstitial != null && interstitial.isReady()) {
            interstitial.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interstitial reference is kept while the map still holds an entry for this ad id.
        // The pending timeout is cancelled either way.
        if (loadedAds.get(adid) == null) {
            this.interstitial = null;
        }
        cancelLoadTimer();
    }
}
