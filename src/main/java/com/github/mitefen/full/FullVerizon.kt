/*
 * Adapts a Yahoo Ads interstitial to the BaseFullUtils flow. load posts a TaskRunnable to the UI
 * thread, while the static loadAd builds the placement config and SDK ad, starts the timeout and
 * requests the ad. show posts a DelayedTask to the main looper, and the static showAd presents
 * verizonAdFull if one is held. onDestroy cancels the timeout and releases the SDK ad.
 */
package com.github.mitefen.full

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import crypto.StringDecoder
import ads.tasks.TaskRunnable
import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.service.DelayedTask
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.yahoo.ads.ErrorInfo
import com.yahoo.ads.interstitialplacement.InterstitialAd
import com.yahoo.ads.interstitialplacement.InterstitialPlacementConfig

class FullVerizon(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Read by showAd and released by onDestroy.
     */
    var verizonAdFull: InterstitialAd? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(TaskRunnable(this, 6))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The SDK's destroy is called on the held ad before the reference is dropped.
        verizonAdFull?.destroy()
        verizonAdFull = null
    }

    override fun show() {
        // Showing is posted to the main looper rather than run on the caller's thread.
        Handler(Looper.getMainLooper()).post(DelayedTask(this, 1))
    }

    companion object {
        @JvmStatic
        fun loadAd(ad: FullVerizon) {
            // An empty ad id re-initialises the config and moves the loader to its next ad without
            // creating an SDK ad.
            if (TextUtils.isEmpty(ad.adid)) {
                StringDecoder.decode(-4089865341181L)
                AdInitializer.initAdConfig()
                ad.loader.loadNextAd(ad.request)
                return
            }
            // The placement config is keyed by the same ad id used to build the InterstitialAd
            // below.
            val config = InterstitialPlacementConfig(ad.adid, null)
            val interstitialAd =
                InterstitialAd(ad.activity, ad.adid, object : InterstitialAd.InterstitialAdListener {
                    override fun onError(interstitialAd: InterstitialAd?, errorInfo: ErrorInfo?) {
                    }

                    override fun onLoaded(interstitialAd: InterstitialAd?) {
                    }

                    override fun onLoadFailed(interstitialAd: InterstitialAd?, errorInfo: ErrorInfo?) {
                    }

                    override fun onShown(interstitialAd: InterstitialAd?) {
                    }

                    override fun onClosed(interstitialAd: InterstitialAd?) {
                    }

                    override fun onClicked(interstitialAd: InterstitialAd?) {
                    }

                    override fun onAdLeftApplication(interstitialAd: InterstitialAd?) {
                    }

                    override fun onEvent(
                        interstitialAd: InterstitialAd?,
                        source: String?,
                        eventId: String?,
                        arguments: MutableMap<String, Any>?
                    ) {
                    }
                })
            // The timeout is started before load() so it covers the whole request.
            ad.startTimeout()
            interstitialAd.load(config)
        }

        @JvmStatic
        fun showAd(ad: FullVerizon) {
            // A no-op when verizonAdFull is null.
            ad.verizonAdFull?.show(ad.activity)
        }
    }

}
