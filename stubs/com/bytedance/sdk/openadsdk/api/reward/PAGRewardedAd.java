// Stand-in for Pangle's PAGRewardedAd: a load answers onAdLoaded; show reports showed, the
// reward earned, then dismissed, through the interaction listener. No network.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.applovin.sdk.AdPlaceholder;

public class PAGRewardedAd {
    private PAGRewardedAdInteractionListener listener;
    private boolean shown;

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        AdPlaceholder.post(() -> listener.onAdLoaded(new PAGRewardedAd()));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (shown) {
            return;
        }
        shown = true;
        AdPlaceholder.post(() -> {
            if (listener != null) {
                listener.onAdShowed();
                listener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
                listener.onAdDismissed();
            }
        });
    }
}
