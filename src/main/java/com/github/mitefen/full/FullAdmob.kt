/*
 * Loads and shows AdMob interstitials with no cache. load posts an AdSdkLoadRunnable to the UI
 * thread, and LoadCallback handles the result. On failure it clears and destroys the ad and,
 * unless timed out, asks the loader for the next ad. On success it keeps the ad only if the host
 * activity and this task are still alive and not timed out. A kept ad gets a paid-event listener,
 * the timeout is cancelled and the dispatcher is notified.
 */
package com.github.mitefen.full

import android.app.Activity
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import ads.crypto.StringDecoder
import ads.launcher.AdSdkLoadRunnable
import app.ads5.AdListener2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.callback.PaidEventHandler
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder

class FullAdmob(activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
                loader: AdLoader2, request: AdDispatcher) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    var admobFullAd: InterstitialAd? = null
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdSdkLoadRunnable(this, 3))
    }

    /**
     * The interstitial reference is dropped so show does nothing after a destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        admobFullAd = null
    }

    /**
     * Shown over the current activity, which may have been replaced since the load.
     */
    override fun show() {
        if (admobFullAd != null) {
            admobFullAd?.show(activity)
        }
    }

    class LoadCallback(private val admob: FullAdmob) : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            StringDecoder.get(-6830054476029L)
            loadAdError.getMessage()
            val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
            admob.admobFullAd = null
            // onDestroy cancels the timeout first, so a failure never leaves a pending timeout
            // behind.
            admob.onDestroy()
            if (admob.isTimeout) {
                return
            }
            try {
                admob.loader.loadNextAd(admob.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            super.onAdLoaded(interstitialAd)
            // The full-screen callback is attached before the keep-or-drop check, so dropped ads
            // get it too.
            interstitialAd.setFullScreenContentCallback(AdmobFullScreenCallback(admob))
            // Drop the ad if the host is gone or the load already timed out
            if (admob.activity.isDestroyed() || admob.isDestroy || admob.isTimeout) {
                admob.onDestroy()
                StringDecoder.get(-6645370882301L)
                val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
                return
            }
            admob.admobFullAd = interstitialAd
            admob.admobFullAd?.setOnPaidEventListener(PaidEventHandler(admob, 2))
            admob.isFinishLoad = true
            admob.cancelTimeout()
            StringDecoder.get(-6705500424445L)
            val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
            val listener: AdListener2? = admob.request.dispatchListener
            if (listener != null) {
                admob.adsStatus
                admob.page
                admob.adid
                listener.onAdViewReady(admob, null)
            }
        }
    }
}
