/*
 * Forwards Pangle interstitial callbacks for one FullPangle ad to analytics and to the app's
 * dispatch listener. On show and click, it logs an event and saves a stat record, but only when
 * AdConfigHolder holds a non-null adHandle. It then notifies the request's dispatchListener, if
 * one is set. Show and dismiss both remove the ad's adid entry from the shared FullPangle.cache,
 * and show also raises the request's daily count. Every callback reads page, activity, adsStatus
 * and adid from the FullPangle, so those must be set before the listener is attached.
 */
package com.github.mitefen.full

import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import app.ads5.AdListener2
import app.analytics.CochavaEventLogger
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import decoder.StringDecoder
import kotlin.Lazy

/**
 * Holds the FullPangle it reports on, so each callback can reach that ad's page, status, adid and
 * request without any lookup.
 */
class PangleInterstitialListener(val pangle: FullPangle) : PAGInterstitialAdInteractionListener {
    override fun onAdClicked() {
        // The decoded value is discarded; the call has no visible effect on the steps below.
        StringDecoder.decode(-2041165940989L)
        val sharedInstance: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
        val instance = AdConfigHolder.getInstance()
        val adHandle2: AdConfig2? = instance.adHandle
        val pangleInstance: FullPangle = this.pangle
        // This adHandle check gates only the analytics calls; the dispatch listener below is
        // notified even when adHandle is null.
        if (adHandle2 != null) {
            // Passes a fixed first argument, then four key/value pairs: page, platform name,
            // platform type and one fixed pair.
            CochavaEventLogger.logEventWithFourParams(StringDecoder.decode(-2109885417725L), StringDecoder.decode(-2127065286909L), pangleInstance.page, StringDecoder.decode(-2148540123389L), PlatformName.getName(pangleInstance.adsStatus.name), StringDecoder.decode(-2191489796349L), PlatformType.getName(pangleInstance.adsStatus.type), StringDecoder.decode(-2225849534717L), StringDecoder.decode(-2277389142269L))
            StatUploader.saveRecordWithDefaults(pangleInstance.page, pangleInstance.activity, StringDecoder.decode(-2303158946045L), PlatformName.getName(pangleInstance.adsStatus.name), PlatformType.getName(pangleInstance.adsStatus.type), pangleInstance.adid)
        }
        val dispatchListener: AdListener2? = pangleInstance.request.dispatchListener
        if (dispatchListener != null) {
            // These bare property reads produce unused values; only the onAdClicked call below has
            // an effect.
            pangleInstance.adsStatus
            pangleInstance.page
            pangleInstance.adid
            dispatchListener.onAdClicked()
        }
    }

    override fun onAdDismissed() {
        StringDecoder.decode(-2311748880637L)
        val sharedInstance2: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle2: AdConfig2? = AdConfigHolder.getInstance().adHandle
        val pangle2: FullPangle = this.pangle
        // Dismissal also drops the cache entry, so the entry is cleared even on a path where
        // onAdShowed did not run.
        FullPangle.cache.remove(pangle2.adid)
        val dispatchListener: AdListener2? = pangle2.request.dispatchListener
        if (dispatchListener != null) {
            pangle2.adsStatus
            pangle2.page
            pangle2.adid
            dispatchListener.onAdClose()
        }
    }

    override fun onAdShowed() {
        StringDecoder.decode(-1753403132157L)
        val sharedInstance: AdConfigHolder = AdConfigHolder.sharedInstance
        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
        val instance = AdConfigHolder.getInstance()
        val adHandle2: AdConfig2? = instance.adHandle
        val pangle2: FullPangle = this.pangle
        if (adHandle2 != null) {
            CochavaEventLogger.logEventWithFourParams(StringDecoder.decode(-1830712543485L), StringDecoder.decode(-1847892412669L), pangle2.page, StringDecoder.decode(-1869367249149L), PlatformName.getName(pangle2.adsStatus.name), StringDecoder.decode(-1912316922109L), PlatformType.getName(pangle2.adsStatus.type), StringDecoder.decode(-1946676660477L), StringDecoder.decode(-1998216268029L))
            StatUploader.saveRecordWithDefaults(pangle2.page, pangle2.activity, StringDecoder.decode(-2032576006397L), PlatformName.getName(pangle2.adsStatus.name), PlatformType.getName(pangle2.adsStatus.type), pangle2.adid)
        }
        val dispatchListener: AdListener2? = pangle2.request.dispatchListener
        if (dispatchListener != null) {
            pangle2.adsStatus
            pangle2.page
            pangle2.adid
            dispatchListener.onAdShow()
        }
        // Counts the show after the listener is notified, whether or not adHandle or the listener
        // is present.
        pangle2.request.incrementTodayCount()
        FullPangle.cache.remove(pangle2.adid)
    }
}
