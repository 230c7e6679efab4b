/*
 * Loads an AdColony ad view for a page and ad id, or moves on to the next platform when no id is
 * set. load posts requestBanner to the UI thread through StatManager. requestBanner sets the SDK
 * app options, configures AdColony and then requests a view. The view's size comes from
 * isBanner(). onDestroy releases the held view and clears the reference.
 */
package com.github.mitefen.banner

import app.rewarded.overlay.AdConfigHolder
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.ads5.AdInitializer
import android.app.Activity
import android.text.TextUtils
import com.adcolony.sdk.AdColony
import com.adcolony.sdk.AdColonyAdSize
import com.adcolony.sdk.AdColonyAdView
import com.adcolony.sdk.AdColonyAdViewListener
import com.adcolony.sdk.AdColonyAppOptions
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import ads.crypto.StringDecoder2

class BannerAdcolony(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Only onDestroy touches this field here. It destroys the view and sets it to null, so a
     * repeated onDestroy does nothing.
     */
    var banner: AdColonyAdView? = null
    var isFirstShow = false

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread { requestBanner(this@BannerAdcolony) }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (banner != null) {
            banner!!.destroy()
        }
        banner = null
    }

    companion object {
        @JvmStatic
        fun requestBanner(adcolony: BannerAdcolony) {
            // TextUtils.isEmpty is true for both null and "". In that case the config is
            // re-initialised and the dispatcher goes to the loader's next ad, returning before any
            // SDK call.
            if (TextUtils.isEmpty(adcolony.adid)) {
                StringDecoder2.decode(-129545860057341L)
                AdInitializer.initAdConfig()
                adcolony.loader.loadNextAd(adcolony.request)
                return
            }
            // Any exception from option setup or configure is printed and swallowed, so
            // requestAdView below still runs after a failed configure.
            try {
                val clientOptions = AdColonyAppOptions()
                clientOptions.setPrivacyFrameworkRequired(StringDecoder2.decode(-129670414108925L), true)
                AdColony.setAppOptions(clientOptions)
                val handle = AdConfigHolder.sharedInstance.adHandle
                // The app comes from the handle, or null when there is none. The second argument
                // is "" when a handle exists and a decoded value otherwise.
                AdColony.configure(
                    handle?.getApp(),
                    if (AdConfigHolder.sharedInstance.adHandle != null) "" else StringDecoder2.decode(-129696183912701L)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val listener: AdColonyAdViewListener = object : AdColonyAdViewListener() {
                override fun onRequestFilled(ad: AdColonyAdView) {
                }
            }
            //请求新的广告实例
            AdColony.requestAdView(
                adcolony.adid,
                listener,
                if (adcolony.isBanner()) AdColonyAdSize.BANNER else AdColonyAdSize.MEDIUM_RECTANGLE
            )
        }
    }
}
