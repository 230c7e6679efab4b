/*
 * Unity banner holder: load() posts an AdLoadTask built from this object to the UI thread, and the
 * static initUnityAds is where the Unity SDK gets initialized. Before initializing, it checks for
 * an ad id and for an adHandle in AdConfigHolder; if either is missing it refreshes the ad config
 * and passes the request to the loader's next ad. The nested listener classes forward nothing to
 * the dispatcher; their callbacks only decode fixed messages.
 */
package com.github.mitefen.banner

import android.text.TextUtils
import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.callback.AdLoadTask
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import ads.crypto.StringDecoder2
import android.app.Activity
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView

class BannerUnity(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var isFirstShow = false
    var unityBanner: BannerView? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdLoadTask(this, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is cleared after destroy, so a second onDestroy does nothing.
        if (unityBanner != null) {
            unityBanner?.destroy()
            unityBanner = null
        }
    }

    class UnityBannerListener : BannerView.IListener {
        override fun onBannerLoaded(bannerView: BannerView) {
            StringDecoder2.decode(-193680112397117L).d()
        }

        override fun onBannerImpression(bannerView: BannerView) {
            StringDecoder2.decode(-193541673444669L).d()
        }

        override fun onBannerFailedToLoad(bannerView: BannerView, bannerErrorInfo: BannerErrorInfo) {
            StringDecoder2.decode(-193576033183037L).d(bannerErrorInfo.toString())
        }

        override fun onBannerClick(bannerView: BannerView) {
            StringDecoder2.decode(-193662932528317L).d()
        }

        override fun onBannerLeftApplication(bannerView: BannerView) {
            StringDecoder2.decode(-193611392920765L).d()
        }
    }

    class UnityInitListener : IUnityAdsInitializationListener {
        override fun onInitializationComplete() {
            StringDecoder2.decode(-194063859485373L).d()
        }

        /**
         * The failure callback passes the SDK's own message text to e() instead of a decoded
         * constant.
         */
        override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String) {
            message.e()
        }
    }

    companion object {
        @JvmStatic
        fun initUnityAds(unity: BannerUnity) {
            // An empty or null ad id counts as missing.
            if (TextUtils.isEmpty(unity.adid)) {
                StringDecoder2.decode(-125049029298429L).e()
                AdInitializer.initAdConfig()
                unity.loader.loadNextAd(unity.request)
                return
            }
            // Both failure branches do the same three steps and return, so initialization is never
            // reached without an ad id and an adHandle.
            if (AdConfigHolder.getInstance().adHandle == null) {
                StringDecoder2.decode(-125160698448125L).e()
                AdInitializer.initAdConfig()
                unity.loader.loadNextAd(unity.request)
                return
            }
            val bannerViewListener: BannerView.IListener = UnityBannerListener()
            // Test mode comes from the adHandle cast to SettingsProvider; the null check above
            // keeps the !! from failing, but an adHandle of another type would make the cast
            // throw.
            UnityAds.initialize(
                unity.activity.applicationContext,
                "",
                (AdConfigHolder.getInstance().adHandle as SettingsProvider?)!!.isTestMode,
                UnityInitListener()
            )
        }
    }
}
