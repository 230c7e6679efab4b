package com.github.mitefen.rewarded

import android.app.Activity
import ads.runner.AdLoadRunnable
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.ClickTracker
import com.smaato.sdk.rewarded.EventListener
import com.smaato.sdk.rewarded.RewardedError
import com.smaato.sdk.rewarded.RewardedInterstitialAd
import com.smaato.sdk.rewarded.RewardedRequestError

/**
 * Smaato rewarded ad. A loaded ad stays in cache under its ad id until shown, so a later request
 * can take it over (AdLoadRunnable kind 5 loads).
 */
class RewardedSmaato(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    var rewardedAd: RewardedInterstitialAd? = null
    var hasGetRewarded = false

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdLoadRunnable(this, 5))
    }

    override fun show() {
        rewardedAd?.takeIf { it.isAvailableForPresentation }?.let {
            hasGetRewarded = false
            it.showAd()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    class RewardedLoadListener(private val smaato: RewardedSmaato) : EventListener {
        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            smaato.rewardedAd = ad
            smaato.loadTime = System.currentTimeMillis()
            cache[smaato.adid] = smaato
            if (smaato.activity.isDestroyed || smaato.isDestroy || smaato.isTimeout) {
                smaato.onDestroy()
                return
            }
            smaato.isFinishLoad = true
            smaato.cancelTimeout()
            smaato.request.dispatchListener?.onAdViewReady(smaato, null)
        }

        override fun onAdFailedToLoad(error: RewardedRequestError) {
            smaato.onDestroy()
            if (!smaato.isTimeout) smaato.loader.loadNextAd(smaato.request)
        }

        override fun onAdError(ad: RewardedInterstitialAd, error: RewardedError) {
            cache.remove(smaato.adid)
        }

        override fun onAdStarted(ad: RewardedInterstitialAd) {
            cache.remove(smaato.adid)
            ClickTracker.recordImpression()
            smaato.request.incrementTodayCount()
            smaato.request.dispatchListener?.onAdShow()
        }

        override fun onAdClicked(ad: RewardedInterstitialAd) {
            ClickTracker.incrementCountD()
            smaato.request.dispatchListener?.onAdClicked()
        }

        override fun onAdReward(ad: RewardedInterstitialAd) {
            smaato.hasGetRewarded = true
        }

        override fun onAdClosed(ad: RewardedInterstitialAd) {
            cache.remove(smaato.adid)
            // As with the other rewarded units, an earned reward reaches the listener as
            // onAdLoadFailed before onAdClose.
            if (smaato.hasGetRewarded) smaato.request.dispatchListener?.onAdLoadFailed()
            smaato.request.dispatchListener?.onAdClose()
        }

        override fun onAdTTLExpired(ad: RewardedInterstitialAd) {
            cache.remove(smaato.adid)
        }
    }

    companion object {
        @JvmField
        val cache: MutableMap<String, RewardedSmaato> = LinkedHashMap()
    }
}
