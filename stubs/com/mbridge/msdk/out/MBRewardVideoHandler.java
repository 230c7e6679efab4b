// Stand-in for Mintegral's MBRewardVideoHandler: load answers loaded; show reports shown, video
// complete, then closed with the reward earned, through the registered listener. No network.
package com.mbridge.msdk.out;

import android.content.Context;

import com.applovin.sdk.AdPlaceholder;

public class MBRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onLoadSuccess(ids);
                listener.onVideoLoadSuccess(ids);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(String userId, String extra) {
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
