/*
 * Wraps an AppLovin MAX interstitial as a full-screen ad on top of BaseFullUtils. load posts an
 * AdLoadTask to the UI thread, and MaxAdCallback handles the SDK's load, display, click, hide and
 * failure events, forwarding them to request.dispatchListener. The companion cache maps an adid to
 * its loaded FullMax: onAdLoaded fills it, and display, hide and display failure clear it.
 * onDestroy frees maxFullAd only when nothing is cached under adid, so an ad that loaded but was
 * not yet shown outlives the teardown of its wrapper.
 */
package com.github.mitefen.full

import android.app.Activity
import android.text.TextUtils
import app.ads5.AdListener2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import app.rewarded.overlay.AdConfig2
import decoder.StringDecoder
import ads.runner.AdLoadTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxInterstitialAd
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.github.mitefen.custom.rewarded.CloseRewardedActivity

class FullMax(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Becomes null after a failed load, a hide, a failed display, or an onDestroy that finds no
     * cache entry.
     */
    var maxFullAd: MaxInterstitialAd? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdLoadTask(this,3))
    }

    /**
     * For example, once onAdLoaded has cached this instance under adid, onDestroy keeps maxFullAd;
     * after onAdDisplayed removes that entry, onDestroy destroys it.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()

        if (cache[adid] == null) {
            maxFullAd?.destroy()
            maxFullAd = null
        }
    }

    /**
     * Does nothing unless the ad exists and is ready; a non-empty page is passed to showAd, and
     * any exception is printed, not thrown.
     */
    override fun show() {
        if (maxFullAd != null && maxFullAd!!.isReady()) {
            val curAct = CloseRewardedActivity.currentActivity
            CloseRewardedActivity.finished = false
            try {
                if (!TextUtils.isEmpty(page)) {
                    maxFullAd!!.showAd(page)
                } else {
                    maxFullAd!!.showAd()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    class MaxAdCallback(full: FullMax) : MaxAdListener {

        val full: FullMax

        init {
            this.full = full
        }

        /**
         * loadTime and the cache entry are set before the state check, so an ad that loaded after
         * a timeout or destroy stays cached, and the onDestroy called there leaves maxFullAd alive
         * because that entry exists. Otherwise loading is marked finished, the timeout is
         * cancelled and the dispatcher gets onAdViewReady.
         */
        override fun onAdLoaded(maxAd: MaxAd?) {
            StringDecoder.decode(-5365470628093L)
            maxAd.toString()
            AdConfigHolder.getInstance().adHandle

            full.loadTime = System.currentTimeMillis()
            cache[full.adid] = full
            if (full.activity.isDestroyed || full.isDestroy || full.isTimeout) {
                full.onDestroy()
                StringDecoder.decode(-5434190104829L)
                val adHandle = AdConfigHolder.getInstance().adHandle
            } else {
                full.isFinishLoad = true
                full.cancelTimeout()

                val call: AdListener2?
                call = full.request.dispatchListener
                if (call != null) {
                    call.onAdViewReady(full, null)
                }
            }
        }

        /**
         * The ad and the wrapper are torn down on every failure; only when no timeout has occurred
         * is the loader asked for the next ad, with any exception printed.
         */
        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            StringDecoder.decode(-6108499970301L)
            error?.getMessage()

            AdConfigHolder.getInstance().adHandle
            if (full.maxFullAd != null) {
                full.maxFullAd!!.destroy()
            }
            full.maxFullAd = null
            full.onDestroy()
            if (full.isTimeout) {
                return
            }
            try {
                //全屏广告加载器
                full.loader.loadNextAd(full.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The logged platform is the platform name, '-', and the mediated network name, which
         * reads "null" when maxAd is null. Removing the cache entry afterwards lets a later
         * onDestroy free the ad.
         */
        override fun onAdDisplayed(maxAd: MaxAd?) {
            StringDecoder.decode(-5485729712381L)
            maxAd.toString()
            AdConfigHolder.getInstance().adHandle
            val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-5554449189117L),
                    StringDecoder.decode(-5571629058301L),
                    full.page,
                    StringDecoder.decode(-5593103894781L),
                    PlatformName.getName(full.adsStatus.name) + '-' + maxAd?.getNetworkName(),
                    StringDecoder.decode(-5636053567741L),
                    PlatformType.getName(full.adsStatus.type),
                    StringDecoder.decode(-5670413306109L),
                    StringDecoder.decode(-5721952913661L)
                )
            }

            val call: AdListener2? = full.request.dispatchListener
            if (call != null) {
                call.onAdShow()
            }
            full.request.incrementTodayCount()
            cache.remove(full.adid)
        }

        /**
         * Destroys the ad, reports onAdClose and drops the cache entry, leaving nothing for
         * onDestroy to free.
         */
        override fun onAdHidden(maxAd: MaxAd?) {
            StringDecoder.decode(-5756312652029L)

            AdConfigHolder.getInstance().adHandle
            if (full.maxFullAd != null) {
                full.maxFullAd!!.destroy()
            }
            full.maxFullAd = null

            val call: AdListener2? = full.request.dispatchListener
            if (call != null) {
                call.onAdClose()
            }

            cache.remove(full.adid)
        }

        override fun onAdDisplayFailed(maxAd: MaxAd?, error: MaxError?) {
            StringDecoder.decode(-6177219447037L)
            error?.getMessage()

            AdConfigHolder.getInstance().adHandle
            // A failed display ends the ad as a close does.
            if (full.maxFullAd != null) {
                full.maxFullAd!!.destroy()
            }
            full.maxFullAd = null
            full.request.dispatchListener?.onAdClose()
            cache.remove(full.adid)
        }

        /**
         * Logging needs an ad handle, but onAdClicked reaches the dispatcher on every click, with
         * no check of isDestroy.
         */
        override fun onAdClicked(maxAd: MaxAd?) {
            StringDecoder.decode(-5846506965245L)
            maxAd.toString()

            AdConfigHolder.getInstance().adHandle
            val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-5906636507389L),
                    StringDecoder.decode(-5923816376573L),
                    full.page,
                    StringDecoder.decode(-5945291213053L),
                    PlatformName.getName(full.adsStatus.name) + '-' + maxAd?.getNetworkName(),
                    StringDecoder.decode(-5988240886013L),
                    PlatformType.getName(full.adsStatus.type),
                    StringDecoder.decode(-6022600624381L),
                    StringDecoder.decode(-6074140231933L)
                )
                StatUploader.saveRecordWithDefaults(
                    full.page,
                    full.activity,
                    StringDecoder.decode(-6099910035709L),
                    PlatformName.getName(full.adsStatus.name) + '-' + maxAd?.getNetworkName(),
                    PlatformType.getName(full.adsStatus.type),
                    full.adid
                )
            }

            val call: AdListener2? = full.request.dispatchListener
            if (call != null) {
                call.onAdClicked()
            }
        }

    }


    companion object {
        /**
         * Shared by every FullMax and keyed by adid, so a later load under the same adid replaces
         * the earlier entry.
         */
        val cache = LinkedHashMap<String, FullMax>()
    }
}
