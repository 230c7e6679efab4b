/*
 * Receives Mintegral new-interstitial events for one FullMintegral. Resource load success is the
 * point reported as loaded; campaign success only logs. A resource failure tears the wrapper down
 * and reloads the request. Show and click are recorded through StatUploader and forwarded, and
 * close is forwarded. The reward-alert outcome and the remaining events are only logged.
 */
package com.common.statistics.platform.full;

import com.common.statistics.constant.PlatformName;
import com.common.statistics.constant.PlatformType;
import com.common.statistics.utils.L;
import com.common.statistics.utils.StatUploader;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import ads.crypto.StringDecoder;

public final class MintegralListener implements NewInterstitialListener {
    public final FullMintegral owner;

    public MintegralListener(FullMintegral fullMintegral) {
        owner = fullMintegral;
    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567914147872790379L) + mBridgeIds);
        // The ad is reported only when its resources have finished loading. If the host activity
        // is gone or the wrapper is destroyed, it is torn down instead.
        if (owner.activity.isDestroyed() || owner.destroyed) {
            owner.onDestroy();
            L.log(StringDecoder.decode(-2567914242362070891L));
        } else if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdLoadWithAdid(owner, null, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567913967484163947L) + mBridgeIds + StringDecoder.decode(-2567914134987888491L) + Thread.currentThread());
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds mBridgeIds, String str) {
        L.log(StringDecoder.decode(-2567914319671482219L) + str);
        // There is no destroyed check, so every resource failure tears the wrapper down and hands
        // the same request back to the loader, whose exceptions are only printed.
        owner.onDestroy();
        try {
            owner.loader.loadads(owner.request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567914414160762731L) + mBridgeIds);
        // This listener records impressions as well as clicks, using the same platform name and
        // type lookup as the click record.
        StatUploader.saveRecordWithDefaults(owner.senseName, owner.loader.getContext(), StringDecoder.decode(-2567914504355075947L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdShow(owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String str) {
        L.log(StringDecoder.decode(-2567914727693375339L) + str);
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567914938146772843L) + mBridgeIds);
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // rewardInfo is dereferenced for logging before the close callback runs.
        L.log(StringDecoder.decode(-2567914512945010539L) + rewardInfo.isCompleteView() + StringDecoder.decode(-2567914693333636971L) + mBridgeIds);
        if (owner.request.getAdsCallback() != null) {
            // The close callback is forwarded even if the wrapper is already destroyed.
            owner.request.getAdsCallback().onAdClose(owner, owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onAdClicked(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567914847952459627L));
        StatUploader.saveRecordWithDefaults(owner.senseName, owner.loader.getContext(), StringDecoder.decode(-2567914929556838251L), PlatformName.getName(owner.adsStatus.name), PlatformType.getName(owner.adsStatus.type), owner.adid);
        if (owner.request.getAdsCallback() != null) {
            owner.request.getAdsCallback().onAdClicked(owner.adsStatus, owner.senseName, owner.adid);
        }
    }

    @Override
    public final void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // This path only logs. Whether the view was complete, and the reward alert status, change
        // no callback or state.
        if (rewardInfo.isCompleteView()) {
            L.log(StringDecoder.decode(-2567915079880693611L));
        } else {
            L.log(StringDecoder.decode(-2567915406298208107L));
        }
        int rewardAlertStatus = rewardInfo.getRewardAlertStatus();
        // The three alert statuses are checked one after another without else, so any other status
        // value logs nothing here.
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
            L.log(StringDecoder.decode(-2567915749895591787L));
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
            L.log(StringDecoder.decode(-2567915917399316331L));
        }
        if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
            L.log(StringDecoder.decode(-2567916145032583019L));
        }
    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
        L.log(StringDecoder.decode(-2567916364075915115L) + mBridgeIds);
    }
}
