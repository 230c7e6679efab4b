/*
 * Wraps one MBSplashHandler for a splash ad slot. load builds the handler on the UI thread with
 * separate load and show listeners. The load listener either caches the instance and reports
 * readiness, or falls back to the loader's next source. The show listener reports clicks, shows
 * and dismissals through the request's dispatchListener. hasAd and the shared companion cache
 * together track a loaded ad that has not been shown. onDestroy releases the handler only when no
 * cache entry remains for the adid, so callbacks clear the cache before tearing down.
 */
package com.github.mitefen.open

import android.app.Activity
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.mbridge.msdk.out.MBSplashHandler
import com.mbridge.msdk.out.MBSplashLoadListener
import com.mbridge.msdk.out.MBSplashShowListener
import com.mbridge.msdk.out.MBridgeIds
import app.analytics.CochavaEventLogger
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import app.rewarded.overlay.AdConfigHolder.AppServicesHolder

/**
 * Mintegral开屏广告图
 */
class OpenMintegral(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
    loader: AdLoader2, request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {

    companion object {
        /**
         * Shared across all OpenMintegral instances and keyed by adid. An entry marks a loaded ad
         * not yet shown or dismissed, and it stops onDestroy from releasing the handler.
         */
        val cache = LinkedHashMap<String, OpenMintegral>()
    }

    /**
     * Set true only by onLoadSuccessed, and reset on load failure, show success, show failure and
     * dismissal. As a result, show cannot replay an ad that already ran.
     */
    var hasAd = false
    var mtgOpenAd: MBSplashHandler? = null

    override fun load() =
        StatManager.getInstance().postRunOnUiThread(Runnable { //只有在主线程，才会执行广告加载和显示
            // The adid is passed as both identifiers; preLoad below only loads, and display waits
            // for show.
            mtgOpenAd = MBSplashHandler(
                adid, adid, true, 5
            )
            mtgOpenAd?.setSplashLoadListener(OpenMintegralLoadListener(this))
            mtgOpenAd?.setSplashShowListener(OpenMintegralShowListener(this))
            mtgOpenAd?.preLoad()
        })

    /**
     * A pending cached ad keeps its handler; once cache.remove has run for this adid, a call here
     * releases it.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cache[adid] == null) {
            mtgOpenAd?.onDestroy()
            mtgOpenAd = null
        }
    }

    override fun show() {
        mtgOpenAd?.let {
            // All three conditions must hold, including an adLayout set beforehand. Otherwise the
            // call returns without showing or notifying the dispatcher.
            if (it.isReady && hasAd && adLayout != null) {
                it.show(adLayout)
            }
        }
    }

    /**
     * Load-phase callbacks: failure tears down and hands the request onward, while success caches
     * the instance and reports readiness.
     */
    class OpenMintegralLoadListener(@JvmField val mintegral: OpenMintegral) :
        MBSplashLoadListener {
        /**
         * 广告加载失败时回调
         *
         * @param error
         */
        override fun onLoadFailed(ids: MBridgeIds?, error: String?, code: Int) {
            (StringDecoder2.decode(-122725451991293L) + error).logJ(AdConfigHolder.TAG)

            // This load was never cached, so onDestroy releases the handler unless another
            // instance has cached the same adid.
            mintegral.hasAd = false
            mintegral.onDestroy()
            try {
                // Exceptions from the next source are printed and swallowed, so the SDK callback
                // returns normally.
                mintegral.loader.loadNextAd(mintegral.request)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * 广告加载完成时回调
         */
        override fun onLoadSuccessed(ids: MBridgeIds?, code: Int) {
            StringDecoder2.decode(-122566538201341L).logJ(AdConfigHolder.TAG)

            mintegral.hasAd = true
            mintegral.loadTime = System.currentTimeMillis()
            // The instance is cached before the destroyed check. If the activity or wrapper is
            // already gone, onDestroy sees the entry, keeps the handler, and hasAd stays true.
            cache[mintegral.adid] = mintegral

            //如果Activity被销毁了，则不调用show了
            if (mintegral.activity.isDestroyed || mintegral.isDestroy) {
                mintegral.onDestroy()
                StringDecoder2.decode(-122652437547261L).logJ(AdConfigHolder.TAG)
                return
            }

            // Reported only while the activity is alive; display still needs a later show call.
            mintegral.request.dispatchListener?.onAdViewReady(mintegral, null)
        }

        /**
         * Zoom-out support notifications are ignored.
         */
        override fun isSupportZoomOut(ids: MBridgeIds?, supportZoomOut: Boolean) {}
    }

    /**
     * Show-phase callbacks: onDismiss, onShowFailed and onShowSuccessed each clear hasAd and the
     * cache entry, while the click, tick and zoom-out callbacks leave them.
     */
    class OpenMintegralShowListener(@JvmField val mintegral: OpenMintegral) :
        MBSplashShowListener {
        /**
         * 广告关闭时回调
         */
        override fun onDismiss(ids: MBridgeIds?, type: Int) {
            StringDecoder2.decode(-120487774030077L).logJ(AdConfigHolder.TAG)

            // Dismissal does not call onDestroy, so the handler stays assigned until onDestroy is
            // called; with the entry removed, that call will release it.
            mintegral.hasAd = false
            cache.remove(mintegral.adid)
            mintegral.request.dispatchListener?.onAdClose()
        }

        override fun onAdClicked(ids: MBridgeIds?) {
            StringDecoder2.decode(-120599443179773L).logJ(AdConfigHolder.TAG)

            // Unlike the click labels in OpenMax, the network label here is only PlatformName of
            // adsStatus.name, with no mediated network suffix.
            val adHandle = AppServicesHolder.instance.adHandle
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-120681047558397L),
                    StringDecoder2.decode(-120698227427581L),
                    mintegral.page,
                    StringDecoder2.decode(-120719702264061L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    StringDecoder2.decode(-120762651937021L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    StringDecoder2.decode(-120797011675389L),
                    StringDecoder2.decode(-120848551282941L)
                )

                StatUploader.saveRecordWithDefaults(
                    mintegral.page,
                    mintegral.activity,
                    StringDecoder2.decode(-120874321086717L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }
            mintegral.request.dispatchListener?.onAdClicked()
        }

        /**
         * millisUntilFinished is unused, and each tick only writes a log line.
         */
        override fun onAdTick(ids: MBridgeIds?, millisUntilFinished: Long) {
            //开屏广告CountDown
            StringDecoder2.decode(-120882911021309L).logJ(AdConfigHolder.TAG)
        }

        override fun onZoomOutPlayFinish(ids: MBridgeIds?) {
            StringDecoder2.decode(-121132019124477L).logJ(AdConfigHolder.TAG)
        }

        override fun onZoomOutPlayStart(ids: MBridgeIds?) {
            StringDecoder2.decode(-120985990236413L).logJ(AdConfigHolder.TAG)
        }

        override fun onShowFailed(ids: MBridgeIds?, error: String?) {
            (StringDecoder2.decode(-120367514945789L) + ids).logJ(AdConfigHolder.TAG)

            // The cache entry is removed and the handler released.
            mintegral.hasAd = false
            cache.remove(mintegral.adid)
            // onDestroy must follow cache.remove; with the order reversed, its cache check would
            // find the entry and keep the handler.
            mintegral.onDestroy()
            mintegral.request.dispatchListener?.onAdClose()
        }

        override fun onShowSuccessed(ids: MBridgeIds?) {
            StringDecoder2.decode(-120066867235069L).logJ(AdConfigHolder.TAG)

            // Clearing these at display time makes later show calls no-ops and lets a later
            // onDestroy release the handler.
            mintegral.hasAd = false
            cache.remove(mintegral.adid)

            val adHandle = AppServicesHolder.instance.adHandle
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-120157061548285L),
                    StringDecoder2.decode(-120174241417469L),
                    mintegral.page,
                    StringDecoder2.decode(-120195716253949L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    StringDecoder2.decode(-120238665926909L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    StringDecoder2.decode(-120273025665277L),
                    StringDecoder2.decode(-120324565272829L)
                )

                StatUploader.saveRecordWithDefaults(
                    mintegral.page,
                    mintegral.activity,
                    StringDecoder2.decode(-120358925011197L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }

            mintegral.request.dispatchListener?.onAdShow()
            // The daily count grows only here, after a successful show; clicks and dismissals
            // leave it unchanged.
            mintegral.request.incrementTodayCount()
        }
    }
}
