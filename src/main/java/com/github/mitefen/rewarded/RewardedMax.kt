package com.github.mitefen.rewarded

import ads.ui.AdLoadRunnable
import android.app.Activity
import android.text.TextUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.github.mitefen.custom.rewarded.CloseRewardedActivity
import ads.crypto.StringDecoder2

class RewardedMax(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    companion object {
        // Loaded ads by ad unit id; an ad still in here is not destroyed in onDestroy
        val cache = LinkedHashMap<String, RewardedMax>()
    }

    var maxRewardedAd: MaxRewardedAd? = null

    override fun load() {
        // The load runs on the UI thread; the ad callbacks below assume that thread.
        StatManager.getInstance().postRunOnUiThread(
            AdLoadRunnable(
                this,
                5
            )
        )
    }


    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // An ad still held in the cache is kept alive, so a loaded ad survives its wrapper until
        // it is displayed or hidden.
        if (cache[adid] == null) {
            maxRewardedAd?.destroy()
            maxRewardedAd = null
        }
    }

    override fun show() {
        // Nothing happens and no callback fires when the ad is not ready yet.
        if (maxRewardedAd?.isReady == true) {
            val currentActivity = CloseRewardedActivity.currentActivity
            // These flags are reset before each show so that state from an earlier display does
            // not affect the reward check in onUserRewarded.
            CloseRewardedActivity.finished = true
            CloseRewardedActivity.closeHandled = false
            try {
                // A non-empty page is passed to the SDK as the placement; an empty or null page
                // shows the ad without one.
                if (!TextUtils.isEmpty(page)) {
                    maxRewardedAd!!.showAd(page)
                } else {
                    maxRewardedAd!!.showAd()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }


        }
    }


    class RewardedAdListener(val max: RewardedMax) : MaxRewardedAdListener {
        override fun onAdClicked(ad: MaxAd?) {
            StringDecoder2.decode(-99983600158973L)
            val adConfig = AdConfigHolder.sharedInstance.adHandle
            if (adConfig != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-100056614603005L),
                    StringDecoder2.decode(-100073794472189L),
                    max.page,
                    StringDecoder2.decode(-100095269308669L),
                    PlatformName.getName(max.adsStatus.name) + '-' + ad?.networkName.toString(),
                    StringDecoder2.decode(-100138218981629L),
                    PlatformType.getName(max.adsStatus.type),
                    StringDecoder2.decode(-100172578719997L),
                    StringDecoder2.decode(-100224118327549L)
                )

                StatUploader.saveRecordWithDefaults(
                    max.page,
                    max.activity,
                    StringDecoder2.decode(-100249888131325L),
                    PlatformName.getName(max.adsStatus.name) + '-' + ad?.networkName.toString(),
                    PlatformType.getName(max.adsStatus.type),
                    max.adid
                )

            }


            if (max.request.dispatchListener != null) {
                max.adsStatus
                max.page
                max.adid
                max.request.dispatchListener!!.onAdClicked()
            }
        }

        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            StringDecoder2.decode(-100344377411837L)
            error?.message
            val adConfig = AdConfigHolder.sharedInstance.adHandle
            cache.remove(max.adid)
            max.onDestroy()
            max.request.dispatchListener?.onAdClose()
        }

        override fun onAdDisplayed(ad: MaxAd?) {
            StringDecoder2.decode(-99592758135037L)
            val adConfig = AdConfigHolder.sharedInstance.adHandle
            if (adConfig != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-99674362513661L),
                    StringDecoder2.decode(-99691542382845L),
                    max.page,
                    StringDecoder2.decode(-99713017219325L),
                    PlatformName.getName(max.adsStatus.name) + '-' + ad?.networkName.toString(),
                    StringDecoder2.decode(-99755966892285L),
                    PlatformType.getName(max.adsStatus.type),
                    StringDecoder2.decode(-99790326630653L),
                    StringDecoder2.decode(-99841866238205L)
                )
                // The daily count only goes up when an ad config is present; the listener is
                // notified either way.
                max.request.incrementTodayCount()
            }
            if (max.request.dispatchListener != null) {
                max.adsStatus
                max.page
                max.adid
                max.request.dispatchListener!!.onAdShow()
            }
            // Once the ad is shown it leaves the cache, so a later onDestroy releases it.
            cache.remove(max.adid)
        }

        override fun onAdHidden(ad: MaxAd?) {
            StringDecoder2.decode(-99876225976573L)
            val adConfig = AdConfigHolder.sharedInstance.adHandle
            cache.remove(max.adid)
            if (max.request.dispatchListener != null) {
                max.adsStatus
                max.page
                max.adid
                max.request.dispatchListener!!.onAdClose()
            }
        }

        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            StringDecoder2.decode(-100258478065917L)
            error?.message
            val adConfig = AdConfigHolder.sharedInstance.adHandle
            // The wrapper is torn down before the fallback, so a failed unit never stays in use.
            max.onDestroy()
            // After a timeout the chain has already moved on, so loading the next ad here would
            // start a second load.
            if (max.isTimeout) {

                return
            }
            try {
                max.loader.loadNextAd(max.request)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(ad: MaxAd?) {
            StringDecoder2.decode(-99442434279677L)
            val adConfig = AdConfigHolder.sharedInstance.adHandle
            // The ad goes into the cache before the checks below, so the onDestroy call inside
            // them keeps this loaded ad rather than destroying it.
            max.loadTime = System.currentTimeMillis()
            cache[max.adid] = max
            // A late load, or one whose activity or wrapper is gone, is never reported as ready.
            if (max.activity.isDestroyed || max.isDestroy || max.isTimeout) {
                max.onDestroy()

                StringDecoder2.decode(-99524038658301L)
                val adConfig2 = AdConfigHolder.sharedInstance.adHandle

                return
            }
            // Marking the load finished and cancelling the timeout before notifying keeps the
            // timeout from firing after the listener already has the ad.
            max.isFinishLoad = true
            max.cancelTimeout()
            if (max.request.dispatchListener != null) {
                max.adsStatus
                max.page
                max.adid
                max.request.dispatchListener!!.onAdViewReady(
                    max,
                    null
                )
            }
        }

        override fun onRewardedVideoCompleted(ad: MaxAd?) {
            StringDecoder2.decode(-99197621143805L)
            val adConfig = AdConfigHolder.sharedInstance.adHandle
        }

        override fun onRewardedVideoStarted(ad: MaxAd?) {
            StringDecoder2.decode(-99038707353853L)
            val adConfig = AdConfigHolder.sharedInstance.adHandle

        }

        override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
            StringDecoder2.decode(-99279225522429L)
            val adConfig = AdConfigHolder.sharedInstance.adHandle
            // No reward is passed on when the SDK gives none or the close was already handled.
            if (reward == null || CloseRewardedActivity.closeHandled) {
                StringDecoder2.decode(-99360829901053L)
                val adConfig2 = AdConfigHolder.sharedInstance.adHandle

                return
            }
            if (max.request.dispatchListener != null) {
                max.adsStatus
                max.page
                max.adid
                max.request.dispatchListener!!.onAdLoadFailed()
            }
        }
    }

}
