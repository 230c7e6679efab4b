/*
 * Turns InMobi interstitial callbacks for one FullInmobi into analytics records, cache changes and
 * calls on the request's dispatch listener. Clicks and displays are logged through
 * CochavaEventLogger and StatUploader only while adHandle is non-null, and are then forwarded when
 * a dispatch listener exists. A successful load records loadTime and caches the instance, and
 * reports the ad as ready only if the activity and the instance are still alive and no timeout has
 * fired; otherwise the instance is destroyed. A failed load destroys the instance and moves the
 * request to the next ad source unless the timeout has already done so. Display and dismissal both
 * drop the cache entry.
 */
package com.github.mitefen.full

import app.analytics.CochavaEventLogger
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import app.rewarded.overlay.AdConfigHolder
import crypto.StringDecoder

class FullInmobiListener(private val inmobi: FullInmobi) : InterstitialAdEventListener() {

    override fun onAdClicked(ad: InMobiInterstitial, params: Map<Any, Any>?) {
        super.onAdClicked(ad, params)
        StringDecoder.decode(-33978542754045L)
        AdConfigHolder.sharedInstance.adHandle
        if (AdConfigHolder.sharedInstance.adHandle != null) {
            // The event name, parameter keys and values come from StringDecoder; the page and the
            // platform name and type resolved from adsStatus are the variable parts.
            CochavaEventLogger.logEventWithFourParams(StringDecoder.decode(-34047262230781L), StringDecoder.decode(-34064442099965L), inmobi!!.page, StringDecoder.decode(-34085916936445L), PlatformName.getName(inmobi!!.adsStatus.name), StringDecoder.decode(-34128866609405L), PlatformType.getName(inmobi!!.adsStatus.type), StringDecoder.decode(-34163226347773L), StringDecoder.decode(-34214765955325L))
            StatUploader.saveRecordWithDefaults(inmobi!!.page, inmobi!!.activity, StringDecoder.decode(-34240535759101L), PlatformName.getName(inmobi!!.adsStatus.name), PlatformType.getName(inmobi!!.adsStatus.type), inmobi!!.adid)
        }
        val dispatchListener = inmobi!!.request.dispatchListener
        if (dispatchListener != null) {
            inmobi!!.adsStatus
            inmobi!!.page
            inmobi!!.adid
            dispatchListener.onAdClicked()
        }
    }

    override fun onAdDismissed(ad: InMobiInterstitial) {
        super.onAdDismissed(ad)
        StringDecoder.decode(-34262010595581L)
        AdConfigHolder.sharedInstance.adHandle
        // Removing the entry again after onAdDisplayed has removed it is harmless, because remove
        // on a missing key does nothing.
        FullInmobi.Companion.cache.remove(inmobi!!.adid)
        val dispatchListener = inmobi!!.request.dispatchListener
        if (dispatchListener != null) {
            inmobi!!.adsStatus
            inmobi!!.page
            inmobi!!.adid
            dispatchListener.onAdClose()
        }
    }

    override fun onAdDisplayed(ad: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdDisplayed(ad, info)
        StringDecoder.decode(-33677895043325L)
        AdConfigHolder.sharedInstance.adHandle
        if (AdConfigHolder.sharedInstance.adHandle != null) {
            CochavaEventLogger.logEventWithFourParams(StringDecoder.decode(-33755204454653L), StringDecoder.decode(-33772384323837L), inmobi!!.page, StringDecoder.decode(-33793859160317L), PlatformName.getName(inmobi!!.adsStatus.name), StringDecoder.decode(-33836808833277L), PlatformType.getName(inmobi!!.adsStatus.type), StringDecoder.decode(-33871168571645L), StringDecoder.decode(-33922708179197L))
            StatUploader.saveRecordWithDefaults(inmobi!!.page, inmobi!!.activity, StringDecoder.decode(-33957067917565L), PlatformName.getName(inmobi!!.adsStatus.name), PlatformType.getName(inmobi!!.adsStatus.type), inmobi!!.adid)
        }
        val dispatchListener = inmobi!!.request.dispatchListener
        if (dispatchListener != null) {
            inmobi!!.adsStatus
            inmobi!!.page
            inmobi!!.adid
            dispatchListener.onAdShow()
        }
        // Each display counts toward the request's daily total before the cache entry is dropped.
        inmobi!!.request.incrementTodayCount()
        // Once shown, the ad is no longer cached, so it is not offered again and a later onDestroy
        // may release it.
        FullInmobi.Companion.cache.remove(inmobi!!.adid)
    }

    override fun onAdLoadFailed(ad: InMobiInterstitial, p1: InMobiAdRequestStatus) {
        super.onAdLoadFailed(ad, p1)
        StringDecoder.decode(-33407312103677L)
        p1.getMessage()
        AdConfigHolder.sharedInstance.adHandle
        // onDestroy clears inmobiFullAd unless some instance is still cached under the same adid.
        inmobi!!.onDestroy()
        // When the timeout has already fired, the timeout path is left to choose the next source,
        // so this does not advance the request a second time.
        if (inmobi!!.isTimeout == false) {
            try {
                inmobi!!.loader.loadNextAd(inmobi!!.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdLoadSucceeded(ad, info)
        StringDecoder.decode(-33510391318781L)
        AdConfigHolder.sharedInstance.adHandle
        inmobi!!.loadTime = System.currentTimeMillis()
        // The instance is cached before the checks below, so the onDestroy in the rejected branch
        // still finds the entry and leaves inmobiFullAd in place.
        FullInmobi.Companion.cache.put(inmobi!!.adid, inmobi)

        // All three conditions must hold: for example, a load that completes after the timeout
        // took the else branch even though the ad itself is valid.
        if (! inmobi!!.activity.isDestroyed() && ! inmobi!!.isDestroy && ! inmobi!!.isTimeout) {
            inmobi!!.isFinishLoad = true
            // isFinishLoad is set and the timeout is cancelled before the listener is told, so the
            // timeout cannot fire after the ad has been reported ready.
            inmobi!!.cancelTimeout()

            val dispatchListener = inmobi!!.request.dispatchListener
            if (dispatchListener != null) {
                inmobi!!.adsStatus
                inmobi!!.page
                inmobi!!.adid
                // The FullInmobi itself is handed over as the ready ad; the caller later calls
                // show on it.
                dispatchListener.onAdViewReady(inmobi, null)
            }
        } else {
            inmobi!!.onDestroy()
            StringDecoder.decode(-33587700730109L)
            AdConfigHolder.sharedInstance.adHandle
        }
    }
}
