/*
 * Adapts Unity Ads to the BaseFullUtils interstitial flow. load posts an AdEventRunnable to the UI
 * thread. The static initUnityAds either falls back to the loader's next ad, when the ad id is
 * empty or no config handle exists, or initialises the Unity SDK with the handle's test-mode flag.
 * show calls UnityAds.show only while hasLoadAds is true, and onDestroy resets that flag.
 */
package com.github.mitefen.full

import android.app.Activity
import android.text.TextUtils
import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import crypto.StringDecoder
import com.rensavo.loop.maker.tap.ui.dialog.AdEventRunnable
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class FullUnity(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher,
) :
    BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Gates show(); reset to false by onDestroy.
     */
    private var hasLoadAds = false


    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdEventRunnable(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        hasLoadAds = false
    }

    override fun show() {
        if (hasLoadAds) {
            // The ad id is passed as the Unity placement id, and results go to showListener.
            UnityAds.show(activity, adid, UnityAdsShowOptions(), showListener)
        }
    }

    /**
     * One listener object per FullUnity, reused for every show call on it.
     */
    private val showListener = object : IUnityAdsShowListener {

        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
        }

        override fun onUnityAdsShowStart(placementId: String?) {
        }

        override fun onUnityAdsShowClick(placementId: String?) {
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
        }
    }

    companion object {

        @JvmStatic
        fun initUnityAds(unity: FullUnity) {
            // With an empty ad id, the config is re-initialised and the loader skips to its next
            // ad, returning before the SDK is touched.
            if (TextUtils.isEmpty(unity.adid)) {
                StringDecoder.decode(-19148020680957L)
                AdInitializer.initAdConfig()
                unity.loader.loadNextAd(unity.request)
                return
            }
            val adHandle = AdConfigHolder.getInstance().adHandle
            // The same fallback applies when no config handle is available.
            if (adHandle == null) {
                StringDecoder.decode(-19251099896061L)
                AdInitializer.initAdConfig()
                unity.loader.loadNextAd(unity.request)
                return
            }
            // The cast throws ClassCastException if the handle is not a SettingsProvider; test
            // mode comes from that handle.
            UnityAds.initialize(
                unity.activity.applicationContext, "",
                (adHandle as SettingsProvider).isTestMode(),
                object : IUnityAdsInitializationListener {
                    override fun onInitializationComplete() {
                    }

                    override fun onInitializationFailed(
                        error: UnityAds.UnityAdsInitializationError?,
                        message: String?
                    ) {
                    }
                })
        }

    }

}
