// Stand-in for Mintegral's MBBannerView: load shows the placeholder inside the view and answers
// onLoadSuccessed, then onLogImpression, through the registered listener. No network.
package com.mbridge.msdk.out;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AdPlaceholder;

public class MBBannerView extends FrameLayout {
    private BannerSize size;
    private MBridgeIds ids;
    private BannerAdListener listener;
    private boolean paused;
    private boolean released;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.size = size;
        this.ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            if (released) {
                return;
            }
            AdPlaceholder.fill(this);
            if (listener != null) {
                listener.onLoadSuccessed(ids);
                listener.onLogImpression(ids);
            }
        });
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public void release() {
        released = true;
        listener = null;
        removeAllViews();
    }
}
