package com.github.mitefen.full

import android.app.Activity
import app.ads3.AdTaskRunner
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus

/**
 * Pangle interstitial. A loaded ad stays in cache under its ad id until shown, so a later request
 * for it can take it over (AdTaskRunner kind 2 loads); PangleInterstitialListener relays its
 * events.
 */
class FullPangle(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    var pangleFullAd: PAGInterstitialAd? = null

    override fun load() {
        startTimeout()
        StatManager.getInstance().postRunOnUiThread(AdTaskRunner(this, 2))
    }

    /** Marks the start of a fresh load: an ad still held from before is dropped. */
    fun preLoadFull() {
        pangleFullAd = null
    }

    override fun show() {
        pangleFullAd?.let {
            it.setAdInteractionListener(PangleInterstitialListener(this))
            it.show(activity)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    class InitCallback2(private val pangle: FullPangle) : PAGSdk.PAGInitCallback {
        override fun success() {
            StatManager.getInstance().postRunOnUiThread(AdTaskRunner(pangle, 2))
        }

        override fun fail(code: Int, message: String) {
            pangle.onDestroy()
            if (!pangle.isTimeout) pangle.loader.loadNextAd(pangle.request)
        }
    }

    class LoadListener(private val pangle: FullPangle) : PAGInterstitialAdLoadListener {
        override fun onAdLoaded(ad: PAGInterstitialAd) {
            pangle.pangleFullAd = ad
            pangle.loadTime = System.currentTimeMillis()
            cache[pangle.adid] = pangle
            if (pangle.activity.isDestroyed || pangle.isDestroy || pangle.isTimeout) {
                pangle.onDestroy()
                return
            }
            pangle.isFinishLoad = true
            pangle.cancelTimeout()
            pangle.request.dispatchListener?.onAdViewReady(pangle, null)
        }

        override fun onError(code: Int, message: String?) {
            pangle.onDestroy()
            if (!pangle.isTimeout) pangle.loader.loadNextAd(pangle.request)
        }
    }

    companion object {
        @JvmField
        val cache: MutableMap<String, FullPangle> = LinkedHashMap()
    }
}
