/*
 * Wraps one MaxAppOpenAd for an app-open ad slot. load builds the ad on the UI thread and attaches
 * an OpenMaxAdListener. That listener's callbacks report back through the request's
 * dispatchListener, hand the request to the loader's next source when loading fails, and log
 * analytics for shows and clicks. A loaded instance is placed in the shared companion cache under
 * its adid, and onDestroy and the hide and failure callbacks read or clear that entry. The
 * expected order is load, then onAdLoaded caching the instance, then show, then a display or hide
 * callback removing the entry.
 */
package com.github.mitefen.open

import android.app.Activity
import android.text.TextUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import app.analytics.CochavaEventLogger
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import app.rewarded.overlay.AdConfigHolder.AppServicesHolder

/**
 * Max开屏广告图
 */
class OpenMax(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
    loader: AdLoader2, request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {

    companion object {
        /**
         * Shared by every OpenMax and keyed by adid, so a later load for the same adid overwrites
         * the earlier entry. While an entry exists for an adid, onDestroy on any instance with
         * that adid leaves its ad object alive.
         */
        val cache = LinkedHashMap<String, OpenMax>()
    }

    /**
     * Created afresh inside each load and nulled by the hide, display-failure and load-failure
     * callbacks and by onDestroy when uncached, so show and onDestroy must tolerate null.
     */
    var maxOpenAd: MaxAppOpenAd? = null

    /**
     * The expression body returns whatever postRunOnUiThread returns; the ad is built inside the
     * posted Runnable, so maxOpenAd is not yet the new ad when load returns.
     */
    override fun load() =
        StatManager.getInstance().postRunOnUiThread(Runnable { //只有在主线程，才会执行广告加载和显示
            maxOpenAd = MaxAppOpenAd(adid, activity)
            // The listener holds this instance, so its callbacks change this object's maxOpenAd
            // and the shared cache.
            maxOpenAd?.setListener(OpenMaxAdListener(this))
            maxOpenAd?.loadAd()
        })

    override fun onDestroy() {
        super.onDestroy()
        // A cached entry means a loaded ad is waiting to be shown, so the ad is kept. For example,
        // onAdLoaded caches and then calls onDestroy when the activity is gone, and the ad
        // survives in the cache.
        if (cache[adid] == null) {
            maxOpenAd?.destroy()
            maxOpenAd = null
        }
    }

    override fun show() {
        maxOpenAd?.let {
            // Before isReady, show returns without showing anything and without notifying the
            // dispatcher.
            if (it.isReady) {
                // A non-empty page is passed as the placement argument of showAd; an empty page
                // uses the no-argument overload.
                if (!TextUtils.isEmpty(page)) {
                    it.showAd(page)
                } else {
                    it.showAd()
                }
            }
        }
    }

    /**
     * Bound to one OpenMax; each callback logs via logJ, then updates that wrapper, the shared
     * cache and the request's dispatchListener.
     */
    class OpenMaxAdListener(@JvmField val max: OpenMax) : MaxAdListener {
        /**
         * 广告链接跳转时回调
         * @param ad
         */
        override fun onAdClicked(ad: MaxAd?) {
            (StringDecoder2.decode(-119048959985917L) + ad).logJ(AdConfigHolder.TAG)

            // The analytics event and the click record are written only when an adHandle exists,
            // while the dispatcher below is notified either way.
            val adHandle = AppServicesHolder.instance.adHandle
            if (adHandle != null) {
                // The network label joins PlatformName of adsStatus.name, a dash and the mediated
                // network name. When ad is null, Kotlin string concatenation ends the label with
                // "-null".
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-119109089528061L),
                    StringDecoder2.decode(-119126269397245L),
                    max.page,
                    StringDecoder2.decode(-119147744233725L),
                    PlatformName.getName(max.adsStatus.name) + "-" + ad?.networkName,
                    StringDecoder2.decode(-119190693906685L),
                    PlatformType.getName(max.adsStatus.type),
                    StringDecoder2.decode(-119225053645053L),
                    StringDecoder2.decode(-119276593252605L)
                )

                StatUploader.saveRecordWithDefaults(
                    max.page,
                    max.activity,
                    StringDecoder2.decode(-119302363056381L),
                    PlatformName.getName(max.adsStatus.name) + "-" + ad?.networkName,
                    PlatformType.getName(max.adsStatus.type),
                    max.adid
                )
            }
            max.request.dispatchListener?.onAdClicked()
        }

        /**
         * 广告展示失败时回调
         * @param ad
         * @param error
         */
        override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
            (StringDecoder2.decode(-119379672467709L) + error?.message).logJ(AdConfigHolder.TAG)

            // Display failure and hide share the same teardown: release the ad, report a close,
            // then drop the cache entry so a later onDestroy is not blocked.
            max.maxOpenAd?.destroy()
            max.maxOpenAd = null
            max.request.dispatchListener?.onAdClose()
            cache.remove(max.adid)
        }

        /**
         * 广告展示时回调
         * @param ad
         */
        override fun onAdDisplayed(ad: MaxAd?) {
            (StringDecoder2.decode(-118692477700349L) + ad).logJ(AdConfigHolder.TAG)

            val adHandle = AppServicesHolder.instance.adHandle
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-118756902209789L),
                    StringDecoder2.decode(-118774082078973L),
                    max.page,
                    StringDecoder2.decode(-118795556915453L),
                    PlatformName.getName(max.adsStatus.name) + "-" + ad?.networkName,
                    StringDecoder2.decode(-118838506588413L),
                    PlatformType.getName(max.adsStatus.type),
                    StringDecoder2.decode(-118872866326781L),
                    StringDecoder2.decode(-118924405934333L)
                )
            }

            max.request.dispatchListener?.onAdShow()
            // The daily count grows only on an actual display, not on load or click.
            max.request.incrementTodayCount()
            // With the entry gone, a later onDestroy releases the ad if it is still set.
            cache.remove(max.adid)
        }

        /**
         * 广告隐藏时回调
         * @param ad
         */
        override fun onAdHidden(ad: MaxAd?) {
            StringDecoder2.decode(-118958765672701L).logJ(AdConfigHolder.TAG)

            max.maxOpenAd?.destroy()
            max.maxOpenAd = null
            max.request.dispatchListener?.onAdClose()
            cache.remove(max.adid)
        }

        /**
         * 广告加载失败时回调
         * @param adUnitId
         * @param error
         */
        override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
            (StringDecoder2.decode(-119310952990973L) + error?.message).logJ(AdConfigHolder.TAG)

            // The ad is nulled before onDestroy, so onDestroy has nothing left to release.
            // Exceptions from loadNextAd are printed and swallowed, so the callback returns
            // normally.
            max.maxOpenAd?.destroy()
            max.maxOpenAd = null
            max.onDestroy()
            try {
                max.loader.loadNextAd(max.request)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * 广告加载完成时回调
         * @param ad
         */
        override fun onAdLoaded(ad: MaxAd?) {
            (StringDecoder2.decode(-118572218616061L) + ad).logJ(AdConfigHolder.TAG)

            // loadTime records when this ad became available.
            val now = System.currentTimeMillis()
            max.loadTime = now
            // The ad is cached before the destroyed check, so a load that finishes after its
            // activity is gone still leaves the ad in the cache. The following onDestroy then
            // keeps it because the entry exists.
            cache[max.adid] = max

            //如果Activity被销毁了，则不调用show了
            if (max.activity.isDestroyed || max.isDestroy) {
                max.onDestroy()
                StringDecoder2.decode(-118640938092797L).logJ(AdConfigHolder.TAG)
                return
            }

            // Readiness is reported with this wrapper as the source; the ad appears only if
            // something then calls show.
            max.request.dispatchListener?.onAdViewReady(max, null)
        }
    }
}
