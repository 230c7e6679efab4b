/*
 * Shows a MobFox interstitial through the same BaseFullUtils flow. load() posts initAndLoad onto
 * the UI thread. initAndLoad either skips to the next ad when there is no ad id, or initialises
 * the SDK, creates the interstitial with a MobfoxAdListener, starts the timeout and loads.
 * onDestroy releases and clears the interstitial.
 */
package com.github.mitefen.full

import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import android.app.Activity
import android.text.TextUtils
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.mobfox.android.MobfoxSDK
import crypto.StringDecoder

class FullMobfox(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Assigned by initAndLoad and cleared by onDestroy. show() passes it to the SDK exactly as it
     * is, even when it is null.
     */
    var mobfoxFull: MobfoxSDK.MFXInterstitial? = null

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            initAndLoad(this)
        }
    }

    /**
     * Declares no overrides, so it adds no handling of its own for any SDK event.
     */
    class MobfoxAdListener : MobfoxSDK.MFXInterstitialListener

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The interstitial is released and then nulled, so a second onDestroy finds nothing to
        // release.
        mobfoxFull?.apply {
            MobfoxSDK.releaseInterstitial(this)
            mobfoxFull = null
        }
    }

    override fun show() {
        MobfoxSDK.showInterstitial(mobfoxFull)
    }

    companion object {
        // Without an ad id the loader moves straight on to the next ad.
        @JvmStatic
        fun initAndLoad(mobfox: FullMobfox) {
            if (TextUtils.isEmpty(mobfox.adid)) {
                StringDecoder.decode(-6473572190461L)
                AdInitializer.initAdConfig()
                mobfox.loader.loadNextAd(mobfox.request)
                return
            }
            // An SDK init failure is printed and ignored, and the interstitial is still created
            // and loaded afterwards.
            try {
                MobfoxSDK.init(mobfox.activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            mobfox.mobfoxFull =
                MobfoxSDK.createInterstitial(mobfox.activity, mobfox.adid, MobfoxAdListener())
            // The timer starts after creation but before loadInterstitial, so the whole load is
            // covered by the timeout.
            mobfox.startTimeout()
            MobfoxSDK.loadInterstitial(mobfox.mobfoxFull)
        }
    }
}
