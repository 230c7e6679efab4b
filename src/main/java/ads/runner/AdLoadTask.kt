package ads.runner

import android.app.Activity
import android.text.TextUtils
import app.ads.cache.AdCache
import app.callback2.ActionTask
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.applovin.sdk.AppLovinSdk
import com.common.statistics.api.AdDebug
import com.common.statistics.api.StatManager
import com.common.statistics.platform.full.FullAdmob
import com.common.statistics.platform.full.FullAdmobLoadCallback
import com.common.statistics.platform.nativead.NativeMax
import com.common.statistics.utils.AppConfig
import com.common.statistics.utils.L
import com.github.mitefen.R
import com.github.mitefen.banner.BannerCustom
import com.github.mitefen.full.FullMax
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.inmobi.media.m8
import com.inmobi.media.u7
import com.smaato.sdk.core.util.notifier.StandardTimer
import com.smaato.sdk.core.util.notifier.Timer
import com.smaato.sdk.video.vast.widget.VastVideoPlayerView
import app.rewarded.overlay.AdConfigHolder
import crypto.StringDecoder
import ads.crypto.StringDecoder2
import ads.fullscreen.FullBannerCallback
import app.banner.message.BannerMessageHandler
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Random

/**
 * Runs one step chosen by taskType on target. Target must have the type that step casts to, or run
 * throws ClassCastException.
 */
class AdLoadTask(@JvmField val target: Any?, @JvmField val taskType: Int) : Runnable {
    override fun run() {
        // Types 0 to 7 each have their own step. Any other value, including negatives, goes to
        // task9.
        when (taskType) {
            0 -> task0()
            1 -> task1()
            2 -> task2()
            3 -> task3()
            4 -> task4()
            5 -> task5()
            6 -> task6()
            7 -> task7()
            else -> task9()
        }
    }

    /**
     * Loads an interstitial for a FullAdmob. Nothing happens while StatManager has no statistics
     * API.
     */
    private fun task0() {
        val admob = target as FullAdmob
        if (StatManager.getInstance().getStatisticsApi() != null) {
            // When this check passes, the unit id is replaced before the emptiness test, so that
            // test sees the replaced value.
            if (AdDebug.isAdDebug()) {
                admob.adid = StringDecoder.decode(-2567924215276132203L)
            }
            // With no unit id, the request goes back to the loader through loadads instead of to
            // the network SDK.
            if (TextUtils.isEmpty(admob.adid)) {
                L.log(StringDecoder.decode(-2567924382779856747L))
                admob.loader.loadads(admob.request)
            } else {
                L.log(StringDecoder.decode(-2567924485859071851L) + admob.adid)
                val build = AdRequest.Builder().build()
                // The result arrives later in FullAdmobLoadCallback. This method returns before
                // the ad is loaded.
                InterstitialAd.load(
                    admob.loader.context,
                    admob.adid,
                    build,
                    FullAdmobLoadCallback(admob)
                )
            }
        }
    }

    /**
     * Loads a native ad through AppLovin MAX. A cached entry for the same unit id is reused while
     * it is still fresh.
     */
    private fun task1() {
        val nativeMax = target as NativeMax
        val hashMap = NativeMax.cache
        if (StatManager.getInstance().getStatisticsApi() != null) {
            if (TextUtils.isEmpty(nativeMax.adid)) {
                L.log(StringDecoder.decode(-2567933037138958187L))
                nativeMax.loader.loadads(nativeMax.request)
            } else if (nativeMax.activity == null) {
                nativeMax.loader.loadads(nativeMax.request)
            } else {
                // SDK setup failures are only printed, and loading continues either way.
                try {
                    AppLovinSdk.getInstance(nativeMax.loader.context)
                        .setMediationProvider(StringDecoder.decode(-2567933140218173291L))
                    AppLovinSdk.initializeSdk(
                        nativeMax.loader.context,
                        app.callback.AdSdkUtils()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val nativeMax1 = hashMap[nativeMax.adid] as NativeMax?
                if (nativeMax1 != null) {
                    // Reuse a cached ad loaded less than 30 minutes ago whose view is not attached yet
                    if (System.currentTimeMillis() - nativeMax1.loadTime < 1800000 && nativeMax1.nativeAdLoader != null && nativeMax1.nativeAd != null) {
                        val view = nativeMax1.adView
                        // A view that already has a parent is shown elsewhere, so that entry is
                        // not reused.
                        if (view != null && view.parent == null) {
                            // The cached entry takes over the new caller's activity, sense name,
                            // status, loader and request, so later callbacks reach the current
                            // caller.
                            nativeMax1.activity = nativeMax.activity
                            nativeMax1.senseName = nativeMax.senseName
                            nativeMax1.adsStatus = nativeMax.adsStatus
                            nativeMax1.loader = nativeMax.loader
                            nativeMax1.request = nativeMax.request
                            L.log(
                                StringDecoder.decode(-2567933157398042475L) + Date(
                                    nativeMax1.loadTime
                                )
                            )
                            if (nativeMax.request.getAdsCallback() != null) {
                                // The callback receives the cached object and its view, not the
                                // new nativeMax.
                                nativeMax.request.getAdsCallback().onAdLoadWithAdid(
                                    nativeMax1,
                                    nativeMax1.adView,
                                    nativeMax.adsStatus,
                                    nativeMax.request.getSenseName(),
                                    nativeMax.adid
                                )
                            }
                            return
                        }
                    }
                    // Stale, incomplete or attached entries are removed, so the fresh load below
                    // replaces them.
                    L.log(StringDecoder.decode(-2567933286247061355L))
                    hashMap.remove(nativeMax.adid)
                }
                val maxNativeAdLoader =
                    MaxNativeAdLoader(nativeMax.adid, nativeMax.loader.context)
                nativeMax.nativeAdLoader = maxNativeAdLoader
                maxNativeAdLoader.setRevenueListener(ActionTask(nativeMax, 2))
                val nativeMaxLoadCallback = NativeMax.NativeMaxLoadCallback(nativeMax)
                maxNativeAdLoader.setNativeAdListener(nativeMaxLoadCallback)
                // Pick the native layout from the ad type and the configured rate
                val layoutId: Int
                if (nativeMax.adsStatus.type == 0) {
                    nativeMax.layoutType = 0
                    layoutId = R.layout.max_native_type0
                } else if (AppConfig.fl_type_rate <= 0) {
                    nativeMax.layoutType = 1
                    layoutId = R.layout.max_native_type1
                } else if (AppConfig.fl_type_rate >= 10) {
                    nativeMax.layoutType = 2
                    layoutId = R.layout.max_native_type2
                } else if (Random().nextInt(10) < AppConfig.fl_type_rate) {
                    nativeMax.layoutType = 1
                    layoutId = R.layout.max_native_type1
                } else {
                    nativeMax.layoutType = 2
                    layoutId = R.layout.max_native_type2
                }
                // The same view ids are bound whichever layout was chosen, so every candidate
                // layout needs them.
                val build = MaxNativeAdViewBinder.Builder(layoutId)
                    .setTitleTextViewId(R.id.tv_title)
                    .setBodyTextViewId(R.id.tv_des)
                    .setAdvertiserTextViewId(R.id.tv_advertiser)
                    .setIconImageViewId(R.id.iv_icon)
                    .setMediaContentViewGroupId(R.id.fl_media6)
                    .setOptionsContentViewGroupId(R.id.fl_option_container)
                    .setCallToActionButtonId(R.id.bt_install)
                    .build()
                val maxNativeAdView = MaxNativeAdView(build, nativeMax.loader.context)
                try {
                    val activity: Activity? = nativeMax.activity
                    if (activity != null) {
                        // The placement is the activity's simple class name, and it is set only
                        // when an activity exists.
                        maxNativeAdLoader.setPlacement(activity.javaClass.simpleName)
                    }
                    // The start time is taken just before loadAd, together with the log entry.
                    nativeMax.loadStartTime = System.currentTimeMillis()
                    StatManager.getInstance().getStatisticsApi().saveLog(
                        StringDecoder.decode(-2567933363556472683L),
                        nativeMax.senseName,
                        StringDecoder.decode(-2567933389326276459L)
                    )
                    maxNativeAdLoader.loadAd(maxNativeAdView)
                } catch (e2: Exception) {
                    // A throw while starting the load is reported through the SDK failure
                    // callback, with a null error.
                    nativeMaxLoadCallback.onNativeAdLoadFailed(nativeMax.adid, null)
                    e2.printStackTrace()
                }
            }
        }
    }

    /**
     * Loads a custom banner. A null target throws NullPointerException at the !!. One
     * FullBannerCallback is shared by the message handler and the cache load.
     */
    private fun task2() {
        val bannerCustom = target as BannerCustom?
        if (TextUtils.isEmpty(bannerCustom!!.adid)) {
            StringDecoder2.decode(-150144523208957L)
            val adConfig = AdConfigHolder.getInstance().adHandle
            bannerCustom.loader.loadads(bannerCustom.request)
        } else {
            val fullBannerCallback = FullBannerCallback(bannerCustom, 1)
            AdCache.loadAd(
                bannerCustom.adid,
                BannerMessageHandler(bannerCustom, fullBannerCallback),
                fullBannerCallback
            )
        }
    }

    /**
     * Loads a MAX interstitial for FullMax, reusing a ready cached ad for the same adid if it is
     * under 30 minutes old. A null target throws at the !!.
     */
    private fun task3() {
        val fullMax = target as FullMax?
        val map = FullMax.cache
        if (TextUtils.isEmpty(fullMax!!.adid)) {
            StringDecoder2.decode(-21952634325245L)
            val adConfig = AdConfigHolder.getInstance().adHandle
            fullMax.loader.loadads(fullMax.request)
        } else {
            try {
                AppLovinSdk.getInstance(fullMax.activity)
                    .setMediationProvider(StringDecoder2.decode(-22047123605757L))
                AppLovinSdk.initializeSdk(
                    fullMax.activity,
                    app.callback.AdSdkUtils()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val full = map[fullMax.adid] as FullMax?
            if (full != null) {
                // Reuse a cached interstitial loaded less than 30 minutes ago
                if (System.currentTimeMillis() - full.loadTime < 1800000) {
                    val interstitialAd = full.maxFullAd
                    // Only an ad the SDK reports as ready is reused. Otherwise execution falls
                    // through and the entry is removed.
                    if (interstitialAd != null && interstitialAd.isReady()) {
                        full.activity = fullMax.activity
                        full.page = fullMax.page
                        full.adsStatus = fullMax.adsStatus
                        full.loader = fullMax.loader
                        full.request = fullMax.request
                        StringDecoder2.decode(-22064303474941L)
                        Date(full.loadTime).toString()
                        val adConfig = AdConfigHolder.getInstance().adHandle
                        val adListener2 = fullMax.request.dispatchListener
                        if (adListener2 != null) {
                            fullMax.adsStatus
                            fullMax.page
                            fullMax.adid
                            // The listener receives the cached object, not the new fullMax.
                            adListener2.onAdViewReady(full, null)
                        }
                        return
                    }
                }
                StringDecoder2.decode(-22184562559229L)
                val adConfig = AdConfigHolder.getInstance().adHandle
                // Entries that are too old or not ready are removed before a fresh load.
                map.remove(fullMax.adid)
            }
            try {
                val interstitialAd2 = MaxInterstitialAd(fullMax.adid, fullMax.activity)
                fullMax.maxFullAd = interstitialAd2
                interstitialAd2.setRevenueListener(ActionTask(fullMax, 3))
                val adCallback = FullMax.MaxAdCallback(fullMax)
                interstitialAd2.setListener(adCallback)
                // The timeout is started before loadAd, so it is already running when loadAd
                // throws and the failure is reported below.
                fullMax.startTimeout()
                try {
                    val interstitialAd3 = fullMax.maxFullAd
                    interstitialAd3!!.loadAd()
                } catch (e2: Exception) {
                    // A throw from loadAd goes to onAdLoadFailed with a null error, the same as an
                    // SDK failure.
                    adCallback.onAdLoadFailed(fullMax.adid, null)
                    e2.printStackTrace()
                }
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
        }
    }

    /**
     * Native MAX load for the adplatform NativeMax. There is no cache lookup here, unlike task1.
     */
    private fun task4() {
        val nativeMax = target as com.github.mitefen.nativead.NativeMax?
        if (TextUtils.isEmpty(nativeMax!!.adid)) {
            StringDecoder2.decode(-42757455907069L)
            val adConfig = AdConfigHolder.getInstance().adHandle
            nativeMax.loader.loadNextAd(nativeMax.request)
        } else {
            try {
                AppLovinSdk.getInstance(nativeMax.activity)
                    .setMediationProvider(StringDecoder2.decode(-42860535122173L))
                AppLovinSdk.initializeSdk(
                    nativeMax.activity,
                    app.callback.AdSdkUtils()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val maxNativeAdLoader = MaxNativeAdLoader(nativeMax.adid, nativeMax.activity)
            nativeMax.maxAdLoader = maxNativeAdLoader
            maxNativeAdLoader.setRevenueListener(ActionTask(nativeMax, 4))
            val nativeMaxAdListener = com.github.mitefen.nativead.NativeMax.NativeMaxAdListener(nativeMax)
            maxNativeAdLoader.setNativeAdListener(nativeMaxAdListener)
            val adApiConfig = nativeMax.request
            var layoutId = 0
            // adType picks the layout. Any value other than 0, 1 or 2 leaves layoutId at 0.
            when (adApiConfig.displayCount) {
                0 -> layoutId = R.layout.max_native_ad0
                1 -> layoutId = R.layout.max_native_ad1
                2 -> layoutId = R.layout.max_native_ad2
            }
            val build = MaxNativeAdViewBinder.Builder(layoutId)
                .setTitleTextViewId(R.id.tv_title)
                .setBodyTextViewId(R.id.tv_des)
                .setAdvertiserTextViewId(R.id.tv_advertiser)
                .setIconImageViewId(R.id.iv_icon)
                .setMediaContentViewGroupId(R.id.fl_media6)
                .setOptionsContentViewGroupId(R.id.fl_option_container)
                .setCallToActionButtonId(R.id.bt_install)
                .build()
            val maxNativeAdView = MaxNativeAdView(build, nativeMax.activity)
            try {
                // The placement is set only for a non-empty page.
                if (!TextUtils.isEmpty(nativeMax.page)) {
                    maxNativeAdLoader.setPlacement(nativeMax.page)
                }
                maxNativeAdLoader.loadAd(maxNativeAdView)
            } catch (e2: Exception) {
                nativeMaxAdListener.onNativeAdLoadFailed(nativeMax.adid, null)
                e2.printStackTrace()
            }
        }
    }

    /**
     * Tasks 5 to 9 only pass target on. Target must be null or the type cast to.
     */
    private fun task5() {
        m8.a(target as WeakReference<*>?)
    }

    private fun task6() {
        u7.d(target as u7?)
    }

    private fun task7() {
        StandardTimer.OooO0O0(target as Timer.Listener?)
    }

    private fun task9() {
        VastVideoPlayerView.OooO0O0(target as VastVideoPlayerView?)
    }
}
