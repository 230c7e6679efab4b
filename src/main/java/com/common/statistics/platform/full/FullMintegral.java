/*
 * Wraps a Mintegral new-interstitial handler as a full-screen ad. load posts a task to the UI
 * thread, and MintegralListener reports the load, show, click and close events. show plays the ad
 * only while a handler exists and is ready.
 */
package com.common.statistics.platform.full;

import android.app.Activity;

import com.common.statistics.Xdgat;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.base.BaseFullUtils;
import com.common.statistics.repository.beans.AdsStatus;
import com.common.statistics.utils.AdsRequest;
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import app.callback.ActionRunnable;

public class FullMintegral extends BaseFullUtils {

    public MBNewInterstitialHandler interstitialHandler;

    public FullMintegral(Activity activity, String adid, String senseName, AdsStatus adsStatus, Xdgat options, AdsRequest request) {
        super(activity, adid, senseName, adsStatus, options, request);
    }

    @Override
    public void load() {
        StatManager.getInstance().postRunOnUiThread(new ActionRunnable(this, 3));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is dropped; the handler gets no explicit teardown call, so show
        // becomes a no-op afterwards.
        interstitialHandler = null;
    }

    @Override
    public void show() {
        if (interstitialHandler != null && interstitialHandler.isReady()) {
            interstitialHandler.show();
        }
    }
}
