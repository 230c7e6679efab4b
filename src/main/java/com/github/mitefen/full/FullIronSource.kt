/*
 * Wraps an IronSource interstitial as a full-screen ad on top of BaseFullUtils. load posts a
 * LessonTask to the UI thread through StatManager, InterstitialCallback receives the SDK's ready,
 * failure, click and close events, and ImpressionListener reports the revenue of a shown ad. Both
 * nested listeners hold the FullIronSource they report on, read its isDestroy, isTimeout and
 * isShowing flags, and forward events to request.dispatchListener when one is set. show sets
 * isShowing before showInterstitial, and the impression listener clears it once it reports, so at
 * most one impression is reported per show call. A failed load destroys this instance and asks
 * loader for the next ad in the same request.
 */
package com.github.mitefen.full

import android.app.Activity
import app.ads5.AdRevenueTracker
import app.ads5.AdListener2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.callback2.LessonTask
import app.rewarded.overlay.AdConfigHolder
import decoder.StringDecoder
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.github.mitefen.custom.rewarded.CloseRewardedActivity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

class FullIronSource(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Unregistered from IronSource in onDestroy, onInterstitialAdClosed and
     * onInterstitialAdShowFailed; while it is null, none of these tries a removal.
     */
    var impressionDataListener: ImpressionDataListener? = null

    /**
     * Set only by show and cleared after an impression is reported or a show fails;
     * ImpressionListener drops every impression while it is false.
     */
    var isShowing = false
    /**
     * Loading is handed to a LessonTask posted on the UI thread; the 6 is passed through as given.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(LessonTask(this,6))
    }

    /**
     * The timeout is cancelled after the base teardown, and a failed listener removal is printed
     * and swallowed so teardown still completes.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if (impressionDataListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionDataListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Nothing happens when no interstitial is ready, so isShowing stays false and any later
     * impression is ignored; adid is what gets passed to showInterstitial.
     */
    override fun show() {
        if (IronSource.isInterstitialReady()) {
            val curAct = CloseRewardedActivity.currentActivity
            CloseRewardedActivity.finished = false
            isShowing = true
            IronSource.showInterstitial(adid)
        }
    }

    class InterstitialCallback(parent: FullIronSource) : InterstitialListener {
        val parent: FullIronSource

        init {
            this.parent = parent
        }

        /**
         * Nothing happens if this instance is already destroyed. If its activity has died or it
         * timed out in the meantime, the ready ad is discarded through onDestroy rather than
         * reported. Otherwise loading is marked finished, the timeout is cancelled so it cannot
         * fire later, and the dispatcher gets onAdViewReady with this instance.
         */
        override fun onInterstitialAdReady() {
            StringDecoder.decode(-28081552656637L)

            AdConfigHolder.getInstance().adHandle
            if (!parent.isDestroy) {
                StringDecoder.decode(-28249056381181L)



                AdConfigHolder.getInstance().adHandle
                if (parent.activity.isDestroyed() || parent.isDestroy || parent.isTimeout) {
                    parent.onDestroy()
                    StringDecoder.decode(-28343545661693L)


                    AdConfigHolder.getInstance().adHandle
                } else {
                    parent.isFinishLoad = true
                    parent.cancelTimeout()

                    val call: AdListener2? = parent.request.dispatchListener
                    if (call != null) {
                        call.onAdViewReady(parent, null)
                    }
                }
            }
        }

        /**
         * A failure after a timeout is ignored. Otherwise, unless the instance is already
         * destroyed, it is destroyed and the loader is asked for the next ad in the same request;
         * an exception from that call is printed, not thrown.
         */
        override fun onInterstitialAdLoadFailed(e: IronSourceError?) {
            StringDecoder.decode(-28425150040317L)

            if (e != null) {
                e.getErrorMessage()
            }

            AdConfigHolder.getInstance().adHandle
            if (parent.isTimeout) {
                return
            }
            if (!parent.isDestroy) {
                parent.onDestroy()
                try {
                    parent.loader.loadNextAd(parent.request)
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            }
        }

        override fun onInterstitialAdOpened() {
            StringDecoder.decode(-28523934288125L)

            AdConfigHolder.getInstance().adHandle
        }

        /**
         * The dispatcher hears of the close only while this instance is not destroyed, but the
         * impression listener is unregistered in either case.
         */
        override fun onInterstitialAdClosed() {
            StringDecoder.decode(-28695732979965L)

            AdConfigHolder.getInstance().adHandle
            if (!parent.isDestroy) {
                val call: AdListener2? = parent.request.dispatchListener
                if (call != null) {
                    call.onAdClose()
                }
            }
            if (parent.impressionDataListener != null) {
                try {
                    if (parent.impressionDataListener != null) IronSource.removeImpressionDataListener(
                        parent.impressionDataListener
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Clearing isShowing first means an impression arriving after the failure is not reported.
         * The failure then reaches the dispatcher as onAdClose, the same signal a normal close
         * sends.
         */
        override fun onInterstitialAdShowFailed(error: IronSourceError?) {
            StringDecoder.decode(-28867531671805L)

            AdConfigHolder.getInstance().adHandle
            parent.isShowing = false
            if (parent.impressionDataListener != null) {
                try {
                    IronSource.removeImpressionDataListener(parent.impressionDataListener)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!parent.isDestroy) {
                val call: AdListener2? = parent.request.dispatchListener
                if (call != null) {
                    call.onAdClose()
                }
            }
        }

        /**
         * The click is logged to CochavaEventLogger and StatUploader only when an ad handle
         * exists, while the dispatcher's onAdClicked fires whenever the instance is not destroyed.
         */
        override fun onInterstitialAdClicked() {
            StringDecoder.decode(-29056510232829L)

            AdConfigHolder.getInstance().adHandle
            if (!parent.isDestroy) {

                if (AdConfigHolder.getInstance().adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder.decode(-29142409578749L),
                        StringDecoder.decode(-29159589447933L),
                        parent.page,
                        StringDecoder.decode(-29181064284413L),
                        PlatformName.getName(parent.adsStatus.name),
                        StringDecoder.decode(-29224013957373L),
                        PlatformType.getName(parent.adsStatus.type),
                        StringDecoder.decode(-29258373695741L),
                        StringDecoder.decode(-29309913303293L)
                    )
                    StatUploader.saveRecordWithDefaults(
                        parent.page,
                        parent.activity,
                        StringDecoder.decode(-29335683107069L),
                        PlatformName.getName(parent.adsStatus.name),
                        PlatformType.getName(parent.adsStatus.type),
                        parent.adid
                    )
                }
                val call: AdListener2? = parent.request.dispatchListener
                if (call != null) {
                    call.onAdClicked()
                }
            }
        }

        override fun onInterstitialAdShowSucceeded() {
            StringDecoder.decode(-29344273041661L)

            AdConfigHolder.getInstance().adHandle
        }
    }

    class ImpressionListener(parent: FullIronSource) : ImpressionDataListener {
        val parent: FullIronSource

        init {
            this.parent = parent
        }

        /**
         * Null data, a destroyed instance or no show in progress make this return without
         * reporting. Otherwise revenue goes to CochavaEventLogger and StatUploader (only when an
         * ad handle exists), then to AdRevenueTracker, and the dispatcher gets onAdShow.
         */
        override fun onImpressionSuccess(impressionData: ImpressionData?) {
            if (impressionData != null) {
                if (parent.isDestroy) {
                    return
                }

                // Only the impression of an ad that this instance is showing is reported
                if (!parent.isShowing) {
                    return
                }

                StringDecoder.decode(-3479979985149L)
                val handle = AdConfigHolder.getInstance().adHandle

                StringDecoder.decode(-3574469265661L)
                impressionData.getRevenue()
                val adHandle =
                    AdConfigHolder.getInstance().adHandle
                if (adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder.decode(-3660368611581L),
                        StringDecoder.decode(-3677548480765L),
                        parent.page,
                        StringDecoder.decode(-3699023317245L),
                        PlatformName.getName(parent.adsStatus.name),
                        StringDecoder.decode(-3741972990205L),
                        PlatformType.getName(parent.adsStatus.type),
                        StringDecoder.decode(-3776332728573L),
                        StringDecoder.decode(-3827872336125L)
                    )
                    StatUploader.saveRecord(
                        parent.activity,
                        parent.page,
                        StringDecoder.decode(-3862232074493L),
                        PlatformName.getName(parent.adsStatus.name),
                        PlatformType.getName(parent.adsStatus.type),
                        parent.adid,
                        impressionData.getRevenue().toString()
                    )
                }

                AdRevenueTracker.trackRevenue(impressionData)
                val call =
                    parent.request.dispatchListener
                if (call != null) {
                    call.onAdShow()
                }
                // The show counts toward today's total, and clearing isShowing next makes any
                // further impression for this show return early.
                parent.request.incrementTodayCount()
                parent.isShowing = false
            }
        }
    }
}
