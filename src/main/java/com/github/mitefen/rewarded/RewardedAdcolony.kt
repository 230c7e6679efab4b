/*
 * Loads and shows a rewarded AdColony interstitial within the ad loader chain. load() posts the
 * companion's loadAd onto the UI thread. loadAd configures the SDK, then reuses a fresh cached ad
 * for the same adid or requests a new one while the base class timeout runs. The listener either
 * reports readiness to the dispatcher's listener or passes control to the loader's next ad. show()
 * then plays the stored interstitial.
 */
package com.github.mitefen.rewarded

import app.rewarded.overlay.AdConfigHolder
import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import android.app.Activity
import android.text.TextUtils
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAppOptions
import com.adcolony.sdk.AdColonyInterstitial
import com.adcolony.sdk.AdColonyInterstitialListener
import com.adcolony.sdk.AdColonyZone
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import ads.crypto.StringDecoder2
import java.util.Date

class RewardedAdcolony(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    companion object {
        /**
         * Maps an adid to an earlier task whose interstitial may be reused; loadAd reads and
         * evicts entries here.
         */
        val cache = LinkedHashMap<String, RewardedAdcolony>()
        @JvmStatic
        fun loadAd(rewarded: RewardedAdcolony) {
            val appId = rewarded.adid
            // Without an adid there is nothing to request, so control passes straight to the next
            // ad in the loader.
            if (TextUtils.isEmpty(appId)) {
                StringDecoder2.decode(-117193534114045L)
                AdInitializer.initAdConfig()
                rewarded.loader.loadNextAd(rewarded.request)
                return
            }
            try {
                val appOptions = AdColonyAppOptions()
                appOptions.setPrivacyFrameworkRequired(StringDecoder2.decode(-117326678100221L), false)
                AdColony.setAppOptions(appOptions)

                // A failure while configuring is only printed, and the request below still goes
                // ahead.
                AdColony.configure(
                    AdConfigHolder.getInstance().getAdHandle()?.app,
                    if (AdConfigHolder.getInstance().getAdHandle() != null) "" else StringDecoder2.decode(-117352447903997L)
                )


            } catch (e: Exception) {
                e.printStackTrace()
            }
            val old = cache[appId]
            if (old != null) {
                // A cached ad is reused for at most 30 minutes
                if (System.currentTimeMillis() - old.loadTime < 1800000L) {
                    // For example, an ad loaded at time t and asked for again at t + 1,799,999 ms
                    // passes the age check; at t + 1,800,000 ms it fails and falls through to
                    // eviction.
                    val cachedAd = old.interstitial
                    if (cachedAd != null && !cachedAd.isExpired) {
                        // The cached task takes over the new caller's activity, page, status,
                        // loader and request, so its later callbacks reach the current dispatcher;
                        // the new task itself is never loaded.
                        old.activity = rewarded.activity
                        old.page = rewarded.page
                        old.adsStatus = rewarded.adsStatus
                        old.loader = rewarded.loader
                        old.request = rewarded.request
                        StringDecoder2.decode(-117356742871293L)
                        Date(old.loadTime).toString()
                        AdInitializer.initAdConfig()
                        rewarded.request.dispatchListener
                            ?.onAdViewReady(old, null)
                        return
                    }
                }
                // Reached when the entry is too old, has no interstitial or has expired; the entry
                // is evicted and a fresh request follows.
                StringDecoder2.decode(-117515656661245L)
                AdInitializer.initAdConfig()
                cache.remove(appId)
            }
            try {

                val interstitialListener: AdColonyInterstitialListener =
                    object : AdColonyInterstitialListener() {
                        /** Ad passed back in request filled callback, ad can now be shown */
                        override fun onRequestFilled(interstitial: AdColonyInterstitial) {

                            // The ad is stored even after a timeout, but the dispatcher is not
                            // told, because the timeout has already moved the loader on.
                            rewarded.loadTime = System.currentTimeMillis()
                            rewarded.interstitial = interstitial

                            if (rewarded.isTimeout) {
                                return
                            }

                            rewarded.isFinishLoad = true
                            rewarded.cancelTimeout()

                            rewarded.request.dispatchListener?.onAdViewReady(rewarded, null)


                        }

                        override fun onRequestNotFilled(zone: AdColonyZone) {
                            if (rewarded.isTimeout) {
                                return
                            }
                            rewarded.isFinishLoad = true
                            rewarded.cancelTimeout()
                            rewarded.loader.loadNextAd(rewarded.request)
                        }

                    }

                AdColony.setRewardListener { }
                // The timer starts before the request, so a fill that never arrives still advances
                // the loader after timeoutMs.
                rewarded.startTimeout()
                try {
                    AdColony.requestInterstitial(appId, interstitialListener)
                } catch (e: Exception) {
                    rewarded.loader.loadNextAd(rewarded.request)
                    e.printStackTrace()
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    private var interstitial: AdColonyInterstitial? = null


    override fun load() {
        // The '!!' throws if StatManager has no instance; otherwise loadAd runs on the UI thread
        // through this post.
        StatManager.getInstance()!!.postRunOnUiThread {
            loadAd(this)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The interstitial is destroyed only when no cache entry exists for this adid, so an ad
        // that another task may reuse stays alive.
        if (cache[adid] == null) {
            this.interstitial?.destroy()

            interstitial = null
        }
    }

    override fun show() {
        // A missing or expired ad is skipped without any callback to the dispatcher.
        if (this.interstitial != null && !interstitial!!.isExpired) {
            interstitial!!.show()
        }

    }
}
