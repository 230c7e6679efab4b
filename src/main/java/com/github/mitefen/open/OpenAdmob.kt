/*
 * Loads and shows a Google app-open ad for one ad task. load() posts an AdDispatchTask to the UI
 * thread. LoadCallback then either stores the ad, caches the task by adid and reports it ready, or
 * clears it and asks the loader for the next ad. The AdFullScreenCallback attached on load later
 * clears the ad and the cache entry.
 */
package com.github.mitefen.open

import android.app.Activity
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import ads.tasks.AdDispatchTask
import ads.nativead.NativeAdLoadCallback

internal class OpenAdmob constructor(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher
) : BaseOpenUtils(activity, page, adid, adsStatus, loader, request) {

    var admobOpenAd: AppOpenAd? = null

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread(AdDispatchTask(this, 7))
    }

    /**
     * The ad survives teardown while any task is cached under this adid; otherwise it is dropped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (cache[adid] == null) {
            admobOpenAd = null
        }
    }

    /**
     * Does nothing if no ad is loaded or the ad was cleared by a click, dismiss or failed show.
     */
    override fun show() {
        admobOpenAd?.show(activity)
    }

    companion object {
        /**
         * Shared by every instance and keyed by adid, so a later load with the same adid replaces
         * the earlier task.
         */
        val cache: MutableMap<String, OpenAdmob> = LinkedHashMap<String, OpenAdmob>()
    }

    internal class LoadCallback constructor(private val admob: OpenAdmob) : AppOpenAd.AppOpenAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Handle the error
            super.onAdFailedToLoad(loadAdError)
            val adConfig = AdConfigHolder.AppServicesHolder.instance.adHandle
            admob.admobOpenAd = null
            admob.onDestroy()
            // Fallback errors are printed and swallowed, so they do not escape the SDK callback.
            try {
                admob.loader.loadNextAd(admob.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(ad: AppOpenAd) {
            // Do something with the app open ad
            super.onAdLoaded(ad)
            admob.loadTime = System.currentTimeMillis()
            // The task is cached first, so in the destroyed branch below onDestroy finds
            // cache[adid] set and leaves the ad in place.
            cache[admob.adid] = admob
            // The full-screen callback is attached before the ad is stored, so any later show()
            // already reports into it.
            ad.setFullScreenContentCallback(AdFullScreenCallback(admob))
            admob.admobOpenAd = ad
            admob.admobOpenAd?.setOnPaidEventListener(NativeAdLoadCallback(admob, 1))
            if (admob.activity.isDestroyed || admob.isDestroy) {
                admob.onDestroy()
                val adConfig = AdConfigHolder.AppServicesHolder.instance.adHandle
            } else {
                val adConfig = AdConfigHolder.AppServicesHolder.instance.adHandle
                admob.request.dispatchListener?.onAdViewReady(admob, null)
            }
        }
    }
}
