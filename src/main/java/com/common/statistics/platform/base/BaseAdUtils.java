/*
 * Holds the shared state for one ad placement attempt: activity, sense name, ad id, status, loader
 * and request. It also runs a load timeout on the main looper. Subclasses call startLoadTimer when
 * they begin a load. After 6000 ms, unless loaded was set or the object was destroyed, the timeout
 * hands the request back to the loader and sets loadRequested. Late success callbacks use that
 * flag to see that the request has moved on. cancelLoadTimer removes the pending timeout.
 */
package com.common.statistics.platform.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import crypto.StringDecoder;

import com.common.statistics.Xdgat;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.common.statistics.utils.L;

public abstract class BaseAdUtils {
    public Activity activity;
    public String senseName;
    public String adid;
    public AdsStatus adsStatus;
    public Xdgat loader;
    public AdsRequest request;
    /**
     * True once the timeout task has passed the request to the loader, so a load that finishes
     * later must not also be reported.
     */
    public boolean loadRequested = false;
    public boolean loaded = false;
    /**
     * Bound to the main looper, so the timeout always runs on the UI thread whichever thread
     * starts the timer.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // If no ad has loaded when the timer fires, hand the request on to the loader.
    public final Runnable timeoutTask = new Runnable() {
        @Override
        public final void run() {
            BaseAdUtils te = BaseAdUtils.this;
            if (te.destroyed) return;
            if (!te.loaded) {
                // Runs only when no load succeeded within the delay, for example a success
                // callback that never set loaded before 6000 ms passed.
                L.log(StringDecoder.decode(-2567942533311649643L));
                te.loadRequested = true;
                try {
                    te.loader.loadads(te.request);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    };
    /**
     * Set by onDestroy and never cleared in this class. The timeout and the load callbacks check
     * it before acting.
     */
    public boolean destroyed;

    public BaseAdUtils(Activity activity, String senseName, String adid, AdsStatus adsStatus, Xdgat loader, AdsRequest request) {
        this.activity = activity;
        this.senseName = senseName;
        this.adid = adid;
        this.adsStatus = adsStatus;
        this.loader = loader;
        this.request = request;
    }

    public void onDestroy() {
        destroyed = true;
    }

    public abstract void load();

    public final void startLoadTimer() {
        // Both flags are reset, so a reused object starts a fresh attempt. Calling this twice
        // without cancelling queues the task twice; removeCallbacks clears every pending copy.
        loadRequested = false;
        loaded = false;
        mainHandler.postDelayed(timeoutTask, 6000);
    }

    public final void cancelLoadTimer() {
        mainHandler.removeCallbacks(timeoutTask);
    }

    public boolean isDestroy() {
        return destroyed;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSenseName() {
        return senseName;
    }

    public String getAdid() {
        return adid;
    }

    public AdsStatus getAdsStatus() {
        return adsStatus;
    }

    public Xdgat getLoader() {
        return loader;
    }

    public AdsRequest getRequest() {
        return request;
    }
}
