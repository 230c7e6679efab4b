/*
 * Loads and shows AdColony interstitials and keeps a static cache keyed by zone, so a filled ad
 * can serve later requests for up to 30 minutes. load posts an AdLoadRunnable to the UI thread,
 * and the companion loadAd does the work. With an empty adid it moves to the next ad at once.
 * Otherwise it configures AdColony, tries the cache, starts the timeout and requests an
 * interstitial. The listener either stores, caches and reports the filled ad to the dispatcher, or
 * on no-fill drops the cache entry and asks the loader for the next ad.
 */
package com.github.mitefen.full

import android.app.Activity
import android.text.TextUtils
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import ads.crypto.StringDecoder
import ads.runner.AdLoadRunnable
import app.ads5.AdInitializer
import app.ads5.AdListener2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import java.util.Date

class FullAdcolony(activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
                   loader: AdLoader2, request: AdDispatcher) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Assigned only in onRequestFilled.
     */
    private var interstitial: AdColonyInterstitial? = null
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadRunnable(this, 3))
    }

    /**
     * The interstitial is destroyed only when no cache entry exists for this adid, so an ad kept
     * in the cache survives the destroy of the request that loaded it.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        if (cache[adid] == null) {
            interstitial?.destroy()
            interstitial = null
        }
    }

    /**
     * An empty or expired interstitial is skipped without a callback.
     */
    override fun show() {
        if (interstitial != null && !interstitial!!.isExpired) {
            interstitial?.show()
        }
    }

    companion object {
        /**
         * Keys are zone IDs; a fill writes the zone ID reported by the ad, while lookups use adid,
         * the zone that was requested.
         */
        val cache = LinkedHashMap<String?, FullAdcolony?>()
        fun loadAd(full: FullAdcolony) {
            if (TextUtils.isEmpty(full.adid)) {
                StringDecoder.get(-33003585177853L)
                AdInitializer.initAdConfig()
                full.loader.loadNextAd(full.request)
                return
            }
            // Configuration errors are only printed, so the cache check and the request still go
            // ahead.
            try {
                val options: AdColonyAppOptions = AdColonyAppOptions()
                    .setPrivacyFrameworkRequired(StringDecoder.get(-33119549294845L), false)
                AdColony.setAppOptions(options)
                val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
                val appId = if (adHandle != null) (adHandle as SettingsProvider).app else null
                val zone =
                    if (AdConfigHolder.getInstance().adHandle != null) "" else StringDecoder.get(
                        -33145319098621L
                    )
                AdColony.configure(appId, zone)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reuse a cached interstitial for this zone if it is less than 30 minutes old and not expired
            val fullAdcolonyCache = cache[full.adid]
            if (fullAdcolonyCache != null) {
                // Reuse needs the entry to be under 30 minutes old and unexpired: loaded 20
                // minutes ago it is reused, at 31 minutes it is removed and a new request is made.
                // On reuse, the cached instance takes over the new activity, page, status, loader
                // and request, so show and later callbacks use them.
                if (System.currentTimeMillis() - fullAdcolonyCache.loadTime < (30 * 60 * 1000).toLong() && fullAdcolonyCache.interstitial != null && !fullAdcolonyCache.interstitial!!.isExpired) {
                    fullAdcolonyCache.activity = full.activity
                    fullAdcolonyCache.page = full.page
                    fullAdcolonyCache.adsStatus = full.adsStatus
                    fullAdcolonyCache.loader = full.loader
                    fullAdcolonyCache.request = full.request
                    StringDecoder.get(-33149614065917L)
                    Date(fullAdcolonyCache.loadTime).toString()
                    AdInitializer.initAdConfig()
                    val listener: AdListener2? = full.request.dispatchListener
                    if (listener != null) {
                        full.adsStatus
                        full.page
                        full.adid
                        // The dispatcher receives the cached instance, not the full passed in.
                        listener.onAdViewReady(fullAdcolonyCache, null)
                    }
                    return
                }
                StringDecoder.get(-33291347986685L)
                AdInitializer.initAdConfig()
                cache.remove(full.adid)
            }
            // The timeout starts only on the network path; a cache hit above returns before this.
            full.startTimeout()
            try {
                val listener = object : AdColonyInterstitialListener() {
                    override fun onRequestFilled(adcolonyAd: AdColonyInterstitial) {
                        // The filled ad belongs to the captured full that requested it.
                        val fullAdcolony: FullAdcolony = full
                        // A fill that arrives after its owner was destroyed or timed out is
                        // destroyed at once and never cached or reported.
                        if (fullAdcolony.isDestroy || fullAdcolony.isTimeout) {
                            adcolonyAd.destroy()
                            fullAdcolony.onDestroy()
                            StringDecoder.get(0x1e8655fc071dL)
                            AdInitializer.initAdConfig()
                            return
                        }
                        fullAdcolony.interstitial = adcolonyAd
                        fullAdcolony.isFinishLoad = true
                        fullAdcolony.cancelTimeout()
                        StringDecoder.get(0x1e8606461f8dL)
                        fullAdcolony.activity.getResources().getDisplayMetrics().density
                        AdInitializer.initAdConfig()
                        // loadTime is set alongside caching and is the value the 30-minute reuse
                        // check measures against.
                        cache[adcolonyAd.getZoneID()] = fullAdcolony
                        fullAdcolony.loadTime = System.currentTimeMillis()
                        val listener: AdListener2? = fullAdcolony.request.dispatchListener
                        if (listener != null) {
                            fullAdcolony.adsStatus
                            fullAdcolony.page
                            fullAdcolony.adid
                            listener.onAdViewReady(fullAdcolony, null)
                        }
                    }

                    override fun onRequestNotFilled(zone: AdColonyZone) {
                        // A no-fill drops the cache entry for that zone and moves on to the next ad.
                        if (cache[zone.getZoneID()] != null) {
                            cache.remove(zone.getZoneID())
                            AdInitializer.initAdConfig()
                        }
                        // After a timeout this returns without asking the loader for another ad.
                        if (full.isTimeout) {
                            return
                        }
                        full.isFinishLoad = true
                        full.cancelTimeout()
                        full.loader.loadNextAd(full.request)
                    }
                }
                // A synchronous failure of the request moves straight to the next ad, since no
                // listener callback will follow.
                try {
                    AdColony.requestInterstitial(full.adid, listener)
                } catch (e: Exception) {
                    full.loader.loadNextAd(full.request)
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
