/*
 * Wraps a MobileFuse SDK banner in the BaseBannerUtils load and destroy lifecycle. load moves to
 * the UI thread and calls initAndLoad. If the ad id is empty, initAndLoad hands the request back
 * to the loader. Otherwise it applies test mode and privacy preferences, then either builds the
 * banner through loadAds, when StatManager reports the SDK is initialized, or starts SDK
 * initialization. loadAds creates a self-refreshing banner sized by useBanner320x50 and falls back
 * to the loader if anything throws; onDestroy releases the banner.
 */
package com.common.statistics.platform.banner

import android.app.Activity
import android.text.TextUtils
import com.common.statistics.Xdgat
import com.common.statistics.api.StatManager
import com.common.statistics.platform.base.BaseBannerUtils
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.AdsRequest
import com.common.statistics.utils.L
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.MobileFuseSettings
import com.mobilefuse.sdk.SdkInitListener
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences
import crypto.StringDecoder

class BannerMobileFuse(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: Xdgat,
    request: AdsRequest
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Holds the live banner between loadAds and onDestroy; it is null before the first load and
     * after destruction.
     */
    var banner: MobileFuseBannerAd? = null
    var isFirstShow = false

    override fun load() {
        // SDK setup and banner creation must run on the UI thread, so load only posts the work
        // there.
        StatManager.getInstance().postRunOnUiThread { initAndLoad() }
    }

    fun initAndLoad() {
        // With no ad id there is nothing to request, so the request goes back to the loader and
        // setup stops.
        if (TextUtils.isEmpty(adid)) {
            L.log(StringDecoder.decode(-2567902396842268523L))
            loader.loadads(request)
            return
        }

        // Without a statistics API there is no debug flag or app key, so the load is dropped
        // silently.
        if (StatManager.getInstance().statisticsApi == null) return

        val statisticsAPI = StatManager.getInstance().statisticsApi
        // In debug mode the SDK runs in test mode and the ad id gets a decoded prefix; the
        // startsWith check keeps repeated loads from stacking the prefix.
        if (statisticsAPI.isAdDebug()) {
            MobileFuseSettings.setTestMode(true)
            if (!adid.startsWith(StringDecoder.decode(-2567902551461091179L))) {
                adid = StringDecoder.decode(-2567902577230894955L) + adid
            }
        }

        MobileFuse.setPrivacyPreferences(
            MobileFusePrivacyPreferences.Builder()
                .setSubjectToCoppa(false)
                .setUsPrivacyConsentString(StringDecoder.decode(-2567902603000698731L))
                .build()
        )

        // Initialization runs only when StatManager says the SDK is not yet initialized; otherwise
        // the banner is built at once.
        if (StatManager.isMobileFuseInit) {
            loadAds()
        } else {
            MobileFuse.init(
                loader.context,
                StatManager.getInstance().statisticsApi?.mobileFuseAppKey,
                object : SdkInitListener {
                    
                }
            )
        }
    }

    fun loadAds() {
        try {
            // The slot size picks the banner format: 320x50 when useBanner320x50 is true, 300x250
            // otherwise.
            val adSize = if (this.useBanner320x50()) {
                MobileFuseBannerAd.AdSize.BANNER_320x50
            } else {
                MobileFuseBannerAd.AdSize.BANNER_300x250
            }

            banner = MobileFuseBannerAd(loader.context, adid, adSize)
            banner?.setListener(object : MobileFuseBannerAd.Listener {
            })
            banner?.setAutorefreshEnabled(true)
            // The banner reloads itself on an interval of 60, so one load call keeps it refreshing
            // until onDestroy.
            banner?.setAutorefreshInterval(60)
            banner?.loadAd()

        } catch (e: Exception) {
            e.printStackTrace()
            try {
                // Any failure while building or loading the banner passes the request back to the
                // loader; a second failure there is only logged.
                loader.loadads(request)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroying and nulling the banner stops its autorefresh and lets a later onDestroy call
        // do nothing.
        if (banner != null) {
            banner!!.destroy()
            banner = null
        }
    }
}
