/*
 * Wraps a MobileFuse interstitial so it can run inside the shared full-screen ad flow of
 * BaseFullUtils. initAndLoad checks the ad id and the statistics API, applies debug test mode and
 * privacy preferences, then either loads at once or starts SDK initialisation. loadAds first
 * consults a companion cache of instances keyed by ad id and reuses a fresh, loaded entry;
 * otherwise it starts the load timer and requests a new interstitial. If setup throws, the request
 * is handed back to the loader, and show displays the ad only once it reports loaded.
 */
package com.common.statistics.platform.full

import android.app.Activity
import android.text.TextUtils
import com.common.statistics.Xdgat
import com.common.statistics.api.StatManager
import com.common.statistics.platform.base.BaseFullUtils
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.AdsRequest
import com.common.statistics.utils.L
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseInterstitialAd
import com.mobilefuse.sdk.MobileFuseSettings
import com.mobilefuse.sdk.SdkInitListener
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences
import crypto.StringDecoder
import ads.runner.AdLoadRunnable
import java.util.Date

class FullMobileFuse(activity: Activity, ads_sense_name: String, adid: String,
                     ads_status: AdsStatus, loader: Xdgat, request: AdsRequest) :
    BaseFullUtils(activity, ads_sense_name, adid, ads_status, loader, request) {

    /**
     * Set by loadAds; show and the cache check both require it to be non-null and loaded.
     */
    var interstitial: MobileFuseInterstitialAd? = null

    class FullMobileFuseInitListener : SdkInitListener {

        override fun onInitSuccess() {
        }

        override fun onInitError() {
        }
    }

    class FullMobileFuseAdListener : MobileFuseInterstitialAd.Listener {

    }

    companion object {

        @JvmStatic
        fun initAndLoad(adMobFull: FullMobileFuse) {
            // A null or empty id skips the SDK entirely and returns the request to the loader.
            if (TextUtils.isEmpty(adMobFull.adid)) {
                L.log(StringDecoder.decode(-2567898827724445547L))
                adMobFull.loader.loadads(adMobFull.request)
                return
            }
            // Without a statistics API this returns with no fallback call to the loader.
            if (StatManager.getInstance().statisticsApi == null) {
                return
            }
            val api = StatManager.getInstance().statisticsApi

            if (api!!.isAdDebug) {
                MobileFuseSettings.setTestMode(true)
                // The contains check keeps repeated calls from stacking the prefix onto the id.
                if (!adMobFull.adid.contains(StringDecoder.decode(-2567898973753333611L))) {
                    adMobFull.adid = StringDecoder.decode(-2567898999523137387L) + adMobFull.adid
                }
            }
            MobileFuse.setPrivacyPreferences(MobileFusePrivacyPreferences.Builder().setSubjectToCoppa(false).setUsPrivacyConsentString(StringDecoder.decode(-2567899025292941163L)).build())
            // Loads only if the SDK is already initialised; otherwise only init runs, with a
            // listener whose callbacks are empty.
            if (StatManager.isMobileFuseInit) {
                adMobFull.loadAds()
            } else {
                MobileFuse.init(adMobFull.loader.context, StatManager.getInstance().statisticsApi?.getMobileFuseAppKey(), FullMobileFuseInitListener())
            }

        }

        /**
         * Shared by every instance through the companion, keyed by ad id; loadAds reads and prunes
         * it, and onDestroy checks it.
         */
        val cache = LinkedHashMap<String?, FullMobileFuse>()
    }


    private fun loadAds() {
        try {

            // Reuse a cached interstitial for the same ad unit if it is loaded and younger than 30 minutes
            val adMobFull: FullMobileFuse? = cache[adid]

            if (adMobFull != null) {

                // An entry is dropped if it is 1,800,000 ms (30 minutes) old or more, or has no
                // loaded interstitial; loaded at t and checked at t + 1,800,000 means it is
                // evicted.
                if (System.currentTimeMillis() - adMobFull.loadTime >= 1800000L || adMobFull.interstitial == null || !adMobFull.interstitial!!.isLoaded) {
                    L.log(StringDecoder.decode(-2567898698875426667L))
                    cache.remove(adid)
                } else   {

                    // The cached ad takes over this request's activity, names, status, loader and
                    // request, so later show and callback calls use the current screen.
                    adMobFull.activity = this.activity
                    adMobFull.senseName = this.senseName
                    adMobFull.adsStatus = this.adsStatus
                    adMobFull.loader = this.loader
                    adMobFull.request = this.request
                    L.log(StringDecoder.decode(-2567898548551571307L) + Date(adMobFull.loadTime))
                    request.adsCallback?.onAdLoadWithAdid(adMobFull, null, adsStatus, senseName, adid)
                    return
                }
            }

            // The timer starts before the SDK ad exists; onDestroy cancels it.
            startLoadTimer()

            val interstitialAd = MobileFuseInterstitialAd(loader.context, adid)
            interstitial = interstitialAd
            interstitialAd.setListener(FullMobileFuseAdListener())
            interstitialAd.loadAd()

        } catch (e: Exception) {
            e.printStackTrace()
            // Any setup error falls back to the loader, and the nested try stops a failing
            // fallback from escaping.
            try {
                loader.loadads(request)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }


    override fun load() {
        // No SDK work happens here; it is deferred to the UI thread.
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadRunnable(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelLoadTimer()
        // The interstitial is released only when the cache holds no entry for this ad id.
        if (cache[adid] == null) {
            this.interstitial = null
        }
    }


    override fun show() {
        // Calling show before the ad has loaded does nothing.
        if (this.interstitial != null && this.interstitial!!.isLoaded) {
            this.interstitial!!.showAd()
        }
    }


}
