// Stand-in for Mintegral's MBSplashHandler (app-open ads): preLoad answers loaded; show puts the
// placeholder into the given layout and reports shown, then dismissed. No network.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

import com.applovin.sdk.AdPlaceholder;

public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;
    private boolean supportZoomOut;
    private boolean ready;

    public MBSplashHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public MBSplashHandler(String placementId, String unitId, boolean canSkip, int countdownSeconds) {
        this(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void setSupportZoomOut(boolean supportZoomOut) {
        this.supportZoomOut = supportZoomOut;
    }

    public void preLoad() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (loadListener != null) {
                loadListener.isSupportZoomOut(ids, supportZoomOut);
                loadListener.onLoadSuccessed(ids, 1);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(ViewGroup layout) {
        if (!ready) {
            return;
        }
        ready = false;
        AdPlaceholder.fill(layout);
        AdPlaceholder.post(() -> {
            if (showListener != null) {
                showListener.onShowSuccessed(ids);
                showListener.onDismiss(ids, 2);
            }
        });
    }

    public void onDestroy() {
        loadListener = null;
        showListener = null;
    }
}
