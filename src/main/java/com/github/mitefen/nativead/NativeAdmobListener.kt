/*
 * Relays AdMob AdListener callbacks for one NativeAdmob to click and impression trackers,
 * analytics, and the request's dispatch listener. Clicks and impressions log an event when
 * AdConfigHolder has a non-null adHandle; only clicks also save a stat record. A load failure
 * destroys the NativeAdmob and then asks its loader for the next ad on the same request. Loaded
 * and opened events do nothing beyond the base call and the discarded decode.
 */
package com.github.mitefen.nativead

import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import app.ads5.AdListener2
import app.analytics.CochavaEventLogger
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.ClickTracker
import com.common.statistics.utils.StatUploader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import decoder.StringDecoder
import kotlin.Lazy

class NativeAdmobListener(val admob: NativeAdmob) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        StringDecoder.decode(-41829742971133L)
        val sharedInstance: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
        // Runs before the adHandle check, so every click is counted even when analytics is
        // skipped.
        ClickTracker.incrementCountD()
        val instance = AdConfigHolder.getInstance()
        val adHandle2: AdConfig2? = instance.adHandle
        val admobInstance: NativeAdmob = this.admob
        if (adHandle2 != null) {
            CochavaEventLogger.logEventWithFourParams(StringDecoder.decode(-41902757415165L), StringDecoder.decode(-41919937284349L), admobInstance.page, StringDecoder.decode(-41941412120829L), PlatformName.getName(admobInstance.adsStatus.name), StringDecoder.decode(-41984361793789L), PlatformType.getName(admobInstance.adsStatus.type), StringDecoder.decode(-42018721532157L), StringDecoder.decode(-42070261139709L))
            StatUploader.saveRecordWithDefaults(admobInstance.page, admobInstance.activity, StringDecoder.decode(-42096030943485L), PlatformName.getName(admobInstance.adsStatus.name), PlatformType.getName(admobInstance.adsStatus.type), admobInstance.adid)
        }
        val dispatchListener: AdListener2? = admobInstance.request.dispatchListener
        if (dispatchListener != null) {
            admobInstance.adsStatus
            admobInstance.page
            admobInstance.adid
            dispatchListener.onAdClicked()
        }
    }

    /**
     * Close only notifies the dispatch listener; it logs no analytics and does not destroy the ad.
     */
    override fun onAdClosed() {
        super.onAdClosed()
        StringDecoder.decode(-41194087811325L)
        val sharedInstance2: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle2: AdConfig2? = AdConfigHolder.getInstance().adHandle
        val admobInstance: NativeAdmob = this.admob
        val dispatchListener: AdListener2? = admobInstance.request.dispatchListener
        if (dispatchListener != null) {
            admobInstance.adsStatus
            admobInstance.page
            admobInstance.adid
            dispatchListener.onAdClose()
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        StringDecoder.decode(-41108188465405L)
        // The message is read and discarded.
        loadAdError.message
        val sharedInstance: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
        val admobInstance: NativeAdmob = this.admob
        // Destroying first releases this task's NativeAd before the loader moves on to the next
        // ad.
        admobInstance.onDestroy()
        // Any exception from loadNextAd is printed and swallowed, so the SDK callback still
        // returns normally.
        try {
            admobInstance.loader.loadNextAd(admobInstance.request)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        StringDecoder.decode(-41516210358525L)
        val sharedInstance: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
        // Recorded before the destroyed-activity check, so impressions on a dead activity still
        // count here.
        ClickTracker.recordImpression()
        val admobInstance: NativeAdmob = this.admob
        // With a destroyed activity, the impression stops here: no analytics event, no onAdShow,
        // and no daily-count increment.
        if (admobInstance.activity.isDestroyed) {
            admobInstance.activity.javaClass.toString()
            StringDecoder.decode(-41597814737149L)
            val instance = AdConfigHolder.getInstance()
            val adHandle2: AdConfig2? = instance.adHandle
            return
        }
        // Unlike onAdClicked, impressions log the event but save no StatUploader record.
        if (AdConfigHolder.getInstance().adHandle != null) {
            CochavaEventLogger.logEventWithFourParams(StringDecoder.decode(-41627879508221L), StringDecoder.decode(-41645059377405L), admobInstance.page, StringDecoder.decode(-41666534213885L), PlatformName.getName(admobInstance.adsStatus.name), StringDecoder.decode(-41709483886845L), PlatformType.getName(admobInstance.adsStatus.type), StringDecoder.decode(-41743843625213L), StringDecoder.decode(-41795383232765L))
        }
        val dispatchListener: AdListener2? = admobInstance.request.dispatchListener
        if (dispatchListener != null) {
            admobInstance.adsStatus
            admobInstance.page
            admobInstance.adid
            dispatchListener.onAdShow()
        }
        // The daily count rises only for impressions on a live activity, whatever adHandle or the
        // listener is.
        admobInstance.request.incrementTodayCount()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        StringDecoder.decode(-41408836176125L)
        val sharedInstance: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
    }

    override fun onAdOpened() {
        super.onAdOpened()
        StringDecoder.decode(-41301461993725L)
        val sharedInstance: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
    }
}
