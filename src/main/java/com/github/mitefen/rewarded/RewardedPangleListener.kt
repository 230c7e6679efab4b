/*
 * Relays a Pangle rewarded ad's interaction callbacks for one RewardedPangle task to that task's
 * dispatcher listener. When an ad handle is configured, show and click events are also logged as
 * analytics events and statistics records, and a show counts toward the request's daily total. A
 * reward sets hasGetRewarded on the task, and onAdDismissed reads that flag before reporting the
 * close. Shown and dismissed ads are removed from RewardedPangle.cache.
 */
package com.github.mitefen.rewarded

import app.rewarded.overlay.AdConfigHolder
import app.analytics.CochavaEventLogger
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import ads.crypto.StringDecoder2

class RewardedPangleListener(val pangle: RewardedPangle) :
    PAGRewardedAdInteractionListener {
    override fun onAdDismissed() {
        StringDecoder2.decode(-118215736330493L)
        // Removing the entry here and in onAdShowed keeps a shown ad from being handed out again
        // for the same adid.
        RewardedPangle.cache.remove(pangle.adid)
        if (pangle.hasGetRewarded) {
            pangle.request.dispatchListener
                ?.onAdLoadFailed()
        }
        pangle.request.dispatchListener
            ?.onAdClose()
    }

    override fun onAdShowed() {
        StringDecoder2.decode(-117623030843645L)
        // With no ad handle, tracking and the daily count are skipped, but the listener is still
        // told the ad showed.
        if (AdConfigHolder.getInstance().getAdHandle() != null) {
            CochavaEventLogger.logEventWithFourParams(
                StringDecoder2.decode(-117717520124157L), StringDecoder2.decode(-117734699993341L), pangle.page,
                StringDecoder2.decode(-117756174829821L), PlatformName.getName(pangle.adsStatus.name),
                StringDecoder2.decode(-117799124502781L), PlatformType.getName(pangle.adsStatus.type),
                StringDecoder2.decode(-117833484241149L), StringDecoder2.decode(-117885023848701L)
            )
            StatUploader.saveRecordWithDefaults(
                pangle.page, pangle.activity, StringDecoder2.decode(-117919383587069L),
                PlatformName.getName(pangle.adsStatus.name), PlatformType.getName(pangle.adsStatus.type),
                pangle.adid
            )
            // The daily count changes only here, on show; clicks do not affect it.
            pangle.request.incrementTodayCount()
        }
        pangle.request.dispatchListener?.onAdShow()
        RewardedPangle.cache.remove(pangle.adid)
    }

    override fun onAdClicked() {
        StringDecoder2.decode(-117927973521661L)
        // Clicks are tracked under the same ad-handle condition as shows, but without touching the
        // daily count.
        if (AdConfigHolder.getInstance().getAdHandle() != null) {
            CochavaEventLogger.logEventWithFourParams(
                StringDecoder2.decode(-118013872867581L), StringDecoder2.decode(-118031052736765L), pangle.page,
                StringDecoder2.decode(-118052527573245L), PlatformName.getName(pangle.adsStatus.name),
                StringDecoder2.decode(-118095477246205L), PlatformType.getName(pangle.adsStatus.type),
                StringDecoder2.decode(-118129836984573L), StringDecoder2.decode(-118181376592125L)
            )
            StatUploader.saveRecordWithDefaults(
                pangle.page, pangle.activity, StringDecoder2.decode(-118207146395901L),
                PlatformName.getName(pangle.adsStatus.name), PlatformType.getName(pangle.adsStatus.type),
                pangle.adid
            )
        }

        pangle.request.dispatchListener?.onAdClicked()

    }


    override fun onUserEarnedReward(item: PAGRewardItem) {
        StringDecoder2.decode(-118331700447485L)
        // Read by onAdDismissed, which decides from it whether to call onAdLoadFailed before
        // onAdClose.
        pangle.hasGetRewarded = true
    }

    override fun onUserEarnedRewardFail(errorCode: Int, errorMessage: String) {
        // A failed reward leaves hasGetRewarded unchanged and sends nothing to the dispatcher.
        StringDecoder2.decode(-118464844433661L) + errorMessage
    }


}
