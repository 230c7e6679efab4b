// Stand-in for Mintegral's RewardInfo: whether the ad was watched to the end.
package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeConstans;

public class RewardInfo {
    private final boolean completeView;

    public RewardInfo(boolean completeView) {
        this.completeView = completeView;
    }

    public boolean isCompleteView() {
        return completeView;
    }

    /** The reward's name and amount come from the unit's server setup, which the stand-in has none of. */
    public String getRewardName() {
        return null;
    }

    public String getRewardAmount() {
        return null;
    }

    public int getRewardAlertStatus() {
        return MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN;
    }
}
