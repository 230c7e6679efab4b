/*
 * Wraps a Smaato interstitial in the shared BaseFullUtils load and show flow. load posts an
 * AdSmaatoTask to the UI thread, and SmaatoAdListener then receives the SDK callbacks. When the ad
 * loads in time it is stored and the dispatcher is told it is ready; when loading fails, the
 * loader moves on to its next ad. The companion cache maps ad id to the instance from load until
 * impression or TTL expiry, and onDestroy keeps the SDK ad while that entry exists. Clicks and
 * impressions are logged and forwarded to the dispatcher's listener.
 */
package com.github.mitefen.full

import crypto.StringDecoder
import ads.tasks.AdSmaatoTask
import android.app.Activity
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.smaato.sdk.interstitial.EventListener
import com.smaato.sdk.interstitial.InterstitialAd
import com.smaato.sdk.interstitial.InterstitialError
import com.smaato.sdk.interstitial.InterstitialRequestError
import java.util.Objects

class FullSmaato(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Set only by onAdLoaded, and only when the load was accepted; cleared on load failure, on
     * close, and by onDestroy unless the ad id is still cached.
     */
    var smaatoAdFull: InterstitialAd? = null

    /**
     * Shared by every FullSmaato; a later load for the same ad id overwrites the earlier entry.
     */
    companion object {
        // Loaded ads by ad id, until shown or expired.
        val cache = LinkedHashMap<String, FullSmaato>()
    }

    override fun load() {
        // The result of the posted task comes back through SmaatoAdListener, not through this
        // method.
        StatManager.getInstance().postRunOnUiThread(AdSmaatoTask(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The lookup is by ad id, so a cached entry, even one from another instance with the same
        // id, keeps this reference alive.
        if (cache[adid] == null) {
            smaatoAdFull = null
        }
    }

    override fun show() {
        // Does nothing when there is no ad or the SDK reports it cannot be presented, for example
        // after TTL expiry; the dispatcher gets no callback then.
        smaatoAdFull?.takeIf { it.isAvailableForPresentation }?.showAd(activity)
    }

    /**
     * Each callback works on the FullSmaato it was built with, reading and writing its inherited
     * load-state flags.
     */
    internal class SmaatoAdListener(private val smaato: FullSmaato) : EventListener {

        override fun onAdLoaded(ad: InterstitialAd) {
            StringDecoder.decode(-15518773315837L)
            val handle = AdConfigHolder.getInstance().adHandle
            val time = System.currentTimeMillis()
            // The load time and cache entry are written before the checks below, so they are set
            // on both branches.
            smaato.loadTime = time
            cache[smaato.adid] = smaato
            // The ad is accepted only if the activity is alive, this wrapper is not destroyed and
            // the timeout has not fired; otherwise the late ad is dropped through onDestroy.
            if (!smaato.activity.isDestroyed && !smaato.isDestroy && !smaato.isTimeout) {
                smaato.smaatoAdFull = ad
                smaato.isFinishLoad = true
                // The timeout is cancelled once the ad is accepted, before the dispatcher is told
                // it is ready.
                smaato.cancelTimeout()
                val listener = smaato.request.dispatchListener
                listener?.onAdViewReady(smaato, null)
            } else {
                smaato.onDestroy()
                StringDecoder.decode(-15596082727165L)
                AdConfigHolder.getInstance().adHandle
            }
        }

        override fun onAdFailedToLoad(e: InterstitialRequestError) {
            StringDecoder.decode(-15767881419005L)
            Objects.toString(e.interstitialError)
            e.interstitialError.name
            val handle = AdConfigHolder.getInstance().adHandle
            // The ad is cleared first so that a later show() has nothing to present.
            smaato.smaatoAdFull = null
            smaato.onDestroy()
            // If the timeout already fired, no next ad is requested from this callback.
            if (smaato.isTimeout) return
            try {
                // Loader errors are caught and printed so they do not escape the SDK callback.
                smaato.loader.loadNextAd(smaato.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdOpened(interstitialAd: InterstitialAd) {
            StringDecoder.decode(-16132953639165L)
            val handle = AdConfigHolder.getInstance().adHandle

        }

        override fun onAdTTLExpired(ad: InterstitialAd) {
            StringDecoder.decode(-17129386051837L)
            val handle = AdConfigHolder.getInstance().adHandle
            // Only the cache entry is removed; smaatoAdFull stays set, but show() checks
            // availability and a later onDestroy will now release it.
            cache.remove(smaato.adid)
        }

        override fun onAdClosed(ad: InterstitialAd) {
            StringDecoder.decode(-16274687559933L)
            val handle = AdConfigHolder.getInstance().adHandle
            try {
                // Dropping the ad on close means a second show() is a no-op until a new load.
                smaato.smaatoAdFull = null
                val dispatchListener = smaato.request.dispatchListener
                if (dispatchListener != null) {
                    val adsStatus: AdsStatus = smaato.adsStatus
                    val page: String = smaato.page
                    val adid: String = smaato.adid
                    dispatchListener.onAdClose()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdClicked(ad: InterstitialAd) {
            StringDecoder.decode(-16442191284477L)
            val handle = AdConfigHolder.getInstance().adHandle
            val adHandle = AdConfigHolder.getInstance().adHandle
            // Click statistics are recorded only when a config handle exists; the dispatcher's
            // onAdClicked below runs either way.
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-16510910761213L),
                    StringDecoder.decode(-16528090630397L), smaato.page,
                    StringDecoder.decode(-16549565466877L),
                    PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder.decode(-16592515139837L),
                    PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder.decode(-16626874878205L), StringDecoder.decode(-16678414485757L))
                StatUploader.saveRecordWithDefaults(
                    smaato.page, smaato.activity,
                    StringDecoder.decode(-16704184289533L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type),
                    smaato.adid
                )
            }
            val listener = smaato.request.dispatchListener
            listener?.onAdClicked()
        }

        override fun onAdImpression(ad: InterstitialAd) {
            StringDecoder.decode(-16777198733565L)
            val handle = AdConfigHolder.getInstance().adHandle
            val adHandle: Any? = AdConfigHolder.getInstance().adHandle
            // Statistics, onAdShow and the daily count increment all require a config handle,
            // while the cache removal below always runs.
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-16854508144893L),
                    StringDecoder.decode(-16871688014077L), smaato.page,
                    StringDecoder.decode(-16893162850557L),
                    PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder.decode(-16936112523517L),
                    PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder.decode(-16970472261885L), StringDecoder.decode(-17022011869437L))
                StatUploader.saveRecordWithDefaults(
                    smaato.page, smaato.activity,
                    StringDecoder.decode(-17056371607805L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type),
                    smaato.adid
                )
                val listener = smaato.request.dispatchListener
                listener?.onAdShow()
                smaato.request.incrementTodayCount()
            }
            // With the entry gone, the next onDestroy clears smaatoAdFull.
            cache.remove(smaato.adid)
        }


        override fun onAdError(ad: InterstitialAd, e: InterstitialError) {
            StringDecoder.decode(-15991219718397L)
            val handle = AdConfigHolder.getInstance().adHandle
        }

    }


}
