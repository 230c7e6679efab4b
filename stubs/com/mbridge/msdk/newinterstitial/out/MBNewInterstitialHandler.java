// Stand-in for Mintegral's MBNewInterstitialHandler: load answers campaign and resource loaded;
// show reports shown, video complete, then closed, through the registered listener. No network.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;

import com.applovin.sdk.AdPlaceholder;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBNewInterstitialHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        this(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onLoadCampaignSuccess(ids);
                listener.onResourceLoadSuccess(ids);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onAdShow(ids);
                listener.onVideoComplete(ids);
                listener.onAdClose(ids, new RewardInfo(true));
            }
        });
    }
}
