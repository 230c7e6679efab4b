package com.github.mitefen.rewarded

import android.app.Activity
import ads.tasks.TaskRunnable
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus

/**
 * Pangle rewarded ad. A loaded ad stays in cache under its ad id until shown, so a later request
 * can take it over (TaskRunnable kind 8 loads); RewardedPangleListener relays its events.
 */
class RewardedPangle(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    var rewardedAd: PAGRewardedAd? = null
    var hasGetRewarded = false

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(TaskRunnable(this, 8))
    }

    override fun show() {
        rewardedAd?.let {
            hasGetRewarded = false
            it.setAdInteractionListener(RewardedPangleListener(this))
            it.show(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    class InitCallback(private val pangle: RewardedPangle) : PAGSdk.PAGInitCallback {
        override fun success() {
            StatManager.getInstance().postRunOnUiThread(TaskRunnable(pangle, 8))
        }

        override fun fail(code: Int, message: String) {
            pangle.loader.loadNextAd(pangle.request)
        }
    }

    class LoadCallback(private val pangle: RewardedPangle) : PAGRewardedAdLoadListener {
        override fun onAdLoaded(ad: PAGRewardedAd) {
            pangle.rewardedAd = ad
            pangle.loadTime = System.currentTimeMillis()
            cache[pangle.adid] = pangle
            if (pangle.activity.isDestroyed || pangle.isDestroy || pangle.isTimeout) {
                pangle.onDestroy()
                return
            }
            pangle.isFinishLoad = true
            pangle.cancelTimeout()
            pangle.request.dispatchListener?.onAdViewReady(pangle, null)
        }

        override fun onError(code: Int, message: String?) {
            pangle.onDestroy()
            if (!pangle.isTimeout) pangle.loader.loadNextAd(pangle.request)
        }
    }

    companion object {
        @JvmField
        val cache: MutableMap<String, RewardedPangle> = LinkedHashMap()
    }
}
