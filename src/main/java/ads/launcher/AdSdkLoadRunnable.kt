/*
 * Runs one deferred ad-loading step, chosen by an integer type code, on a target object that is
 * cast to the class that code expects. Most cases first check for a missing ad id, config or API
 * and, when one is missing, hand the request back to the target's loader. Otherwise they start a
 * network load with a listener bound to the target. The Pangle cases load only once PAGSdk reports
 * a successful init; until then they start SDK init with a callback built around the same target.
 * The type and target must match, or the cast fails with ClassCastException inside run.
 */
package ads.launcher

import com.rensavo.loop.maker.tap.R
import app.callback.ActionDispatcher
import app.ads.callbacks.AdInitListener
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.MessageDecoder
import ads.crypto.StringDecoder
import android.content.Intent
import android.text.TextUtils
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.common.statistics.api.StatManager
import com.common.statistics.constant.TableName
import com.common.statistics.platform.banner.BannerMobfox
import com.common.statistics.platform.base.BaseAdUtils
import com.common.statistics.platform.full.FullPangle
import com.common.statistics.utils.L
import com.github.mitefen.banner.BannerPangle
import com.github.mitefen.full.FullAdmob
import com.github.mitefen.nativead.NativeAdmob
import com.github.mitefen.nativead.NativeAdmobListener
import com.github.mitefen.nativead.NativePangle
import com.github.mitefen.rewarded.RewardedUnity
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.inmobi.media.m1
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.ad.AdInteractor
import java.util.Date

/**
 * Both fields are fixed at construction, so the runnable can be posted to a handler or executor
 * and run later. Types 0 to 8 have their own cases; any other value, negatives included, goes to
 * the final branch.
 */
class AdSdkLoadRunnable(@JvmField val target: Any, @JvmField val type: Int): Runnable {

    override fun run() {
        when (type) {
            0 -> {
                // Case 0 only sends a broadcast. It picks one of two intent actions by which table
                // the sense name matches under TableName.checkTable, and does nothing if neither
                // matches.
                val utils: BaseAdUtils = target as BannerMobfox
                if (TableName.checkTable(utils.senseName, 1)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567947644322731883L)))
                } else if (TableName.checkTable(utils.senseName, 3)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567947691567372139L)))
                }
            }
            1 -> {
                val fullPangle = target as FullPangle
                // Without the statistics API this case does nothing at all: nothing is loaded and
                // the loader is not told, so the request ends here.
                if (StatManager.getInstance().statisticsApi != null) {
                    // An empty ad id, or a missing activity, skips the Pangle path and passes the
                    // same request straight to loader.loadads.
                    if (TextUtils.isEmpty(fullPangle.adid)) {
                        L.log(StringDecoder.decode(-2567928037797025643L))
                        fullPangle.loader.loadads(fullPangle.request)
                    } else if (fullPangle.activity == null) {
                        fullPangle.loader.loadads(fullPangle.request)
                    } else {
                        try {
                            // The config takes its app id, icon and debug flag from the statistics
                            // API. It is only used by the init branch, but building it inside the
                            // try means errors from these getters are caught as well.
                            val config = PAGConfig.Builder()
                                .appId(StatManager.getInstance().statisticsApi.pangleAppId)
                                .appIcon(StatManager.getInstance().statisticsApi.appIcon)
                                .debugLog(StatManager.getInstance().statisticsApi.isDebug).build()
                            if (PAGSdk.isInitSuccess()) {
                                val cache = FullPangle.cache
                                // Example of the age check below: an entry loaded 29 minutes ago
                                // is 1,740,000 ms old, under the limit, so it is reused. At 31
                                // minutes it is logged and removed, and a fresh load starts. An
                                // entry whose interstitialAd is null is also removed, whatever its
                                // age.
                                val cached = cache[fullPangle.adid] as FullPangle?
                                if (cached != null) {
                                    // reuse a cached ad loaded less than 30 minutes ago
                                    if (System.currentTimeMillis() - cached.loadTime < 1800000L
                                        && cached.interstitialAd != null) {
                                        // The cached ad takes over the caller's activity, sense
                                        // name, status, loader and request, so that later handling
                                        // refers to the current caller and not to the one that
                                        // first loaded it.
                                        cached.activity = fullPangle.activity
                                        cached.senseName = fullPangle.senseName
                                        cached.adsStatus = fullPangle.adsStatus
                                        cached.loader = fullPangle.loader
                                        cached.request = fullPangle.request
                                        L.log(StringDecoder.decode(-2567928145171208043L) + Date(cached.loadTime))
                                        // The callback is given the cached object, not the new
                                        // target, and the return keeps a second load from
                                        // starting.
                                        if (fullPangle.request.adsCallback != null) {
                                            fullPangle.request.adsCallback
                                                .onAdLoadWithAdid(cached, null, fullPangle.adsStatus, fullPangle.senseName,
                                                    fullPangle.adid)
                                        }
                                        return
                                    }
                                    L.log(StringDecoder.decode(-2567928278315194219L))
                                    // Removing the entry means the next run will not find it
                                    // again.
                                    cache.remove(fullPangle.adid)
                                }
                                val request = PAGInterstitialRequest()
                                PAGInterstitialAd.loadAd(fullPangle.adid, request,
                                    FullPangle.InterstitialLoadListener(fullPangle))
                            } else {
                                // This branch starts no load itself. What happens after init is
                                // left to SdkInitCallback, which holds the target.
                                PAGSdk.init(fullPangle.loader.context, config, FullPangle.SdkInitCallback(fullPangle))
                            }
                        } catch (e: Exception) {
                            // Any exception from config building, cache access or the load call is
                            // only printed, and the loader gets no fallback on this path.
                            e.printStackTrace()
                        }
                    }
                }
            }
            2 -> {
                val bannerPangle = target as BannerPangle
                // Unlike case 1, this case falls back through loader.loadNext: once when the ad id
                // is empty, and once when AdConfigHolder has no config.
                if (TextUtils.isEmpty(bannerPangle.adid)) {
                    MessageDecoder.decode(-145699232057597L)
                    AdConfigHolder.instance.config
                    bannerPangle.loader.loadNext(bannerPangle.request)
                } else if (AdConfigHolder.instance.config == null) {
                    MessageDecoder.decode(-145815196174589L)
                    AdConfigHolder.instance.config
                    bannerPangle.loader.loadNext(bannerPangle.request)
                } else {
                    val config = PAGConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .appIcon(R.mipmap.ic_launcher)
                        .debugLog(false).build()
                    if (PAGSdk.isInitSuccess()) {
                        // isBanner selects the 320x50 size; any other banner gets 300x250.
                        val size = if (bannerPangle.isBanner()) PAGBannerSize.BANNER_W_320_H_50
                        else PAGBannerSize.BANNER_W_300_H_250
                        val request = PAGBannerRequest(size)
                        PAGBannerAd.loadAd(bannerPangle.adid, request, BannerPangle.PangleBannerLoadListener(bannerPangle))
                    } else {
                        // Init here takes the target's activity, while case 1 used the loader's
                        // context.
                        PAGSdk.init(bannerPangle.activity, config, BannerPangle.PangleInitCallback(bannerPangle))
                    }
                }
            }

            3 -> {
                val fullAdmob = target as FullAdmob
                if (TextUtils.isEmpty(fullAdmob.adid)) {
                    MessageDecoder.decode(-17481573370109L)
                    AdConfigHolder.instance.config
                    fullAdmob.loader.loadNext(fullAdmob.request)
                } else {
                    try {
                        // MobileAds.initialize is called on every load. A failure is only printed,
                        // and the interstitial load below still runs.
                        MobileAds.initialize(fullAdmob.activity, AdInitListener())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    MessageDecoder.decode(-17584652585213L)
                    fullAdmob.adid
                    AdConfigHolder.instance.config
                    // The timeout starts before InterstitialAd.load is called, so its window
                    // covers the whole load.
                    fullAdmob.startTimeout()
                    InterstitialAd.load(fullAdmob.activity, fullAdmob.adid, AdRequest.Builder().build(),
                        FullAdmob.LoadCallback(fullAdmob))
                }
            }
            4 -> {
                val nativeAdmob = target as NativeAdmob
                if (TextUtils.isEmpty(nativeAdmob.adid)) {
                    MessageDecoder.decode(-48547071822077L)
                    AdConfigHolder.instance.config
                    nativeAdmob.loader.loadNext(nativeAdmob.request)
                } else {
                    // The loader is built for this activity and ad id. ActionDispatcher, with code
                    // 4, is passed as the native-ad handler, and NativeAdmobListener is the ad
                    // listener. Video in the ad starts muted.
                    val builder = AdLoader.Builder(nativeAdmob.activity, nativeAdmob.adid)
                    builder.forNativeAd(ActionDispatcher(nativeAdmob, 4))
                    val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                    val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
                    builder.withNativeAdOptions(adOptions)
                    val loader = builder.withAdListener(NativeAdmobListener(nativeAdmob)).build()
                    loader.loadAd(AdRequest.Builder().build())
                }
            }

            5 -> {
                val nativePangle = target as NativePangle
                // This case makes the same two fallback checks as case 2, then loads through
                // PAGNativeRequest with no size choice.
                if (TextUtils.isEmpty(nativePangle.adid)) {
                    MessageDecoder.decode(-39158273313021L)
                    AdConfigHolder.instance.config
                    nativePangle.loader.loadNext(nativePangle.request)
                } else if (AdConfigHolder.instance.config == null) {
                    MessageDecoder.decode(-39274237430013L)
                    AdConfigHolder.instance.config
                    nativePangle.loader.loadNext(nativePangle.request)
                } else {
                    val config = PAGConfig.Builder()
                        .appId("YOUR_PANGLE_APP_ID")
                        .appIcon(R.mipmap.ic_launcher)
                        .debugLog(false).build()
                    if (PAGSdk.isInitSuccess()) {
                        val request = PAGNativeRequest()
                        PAGNativeAd.loadAd(nativePangle.adid, request, NativePangle.PangleLoadListener(nativePangle))
                    } else {
                        PAGSdk.init(nativePangle.activity, config, NativePangle.PangleInitCallback(nativePangle))
                    }
                }
            }

            6 -> {
                // Types 6 to 8 and the default branch only pass the target to a static method on
                // its own class.
                RewardedUnity.loadads(target as RewardedUnity)
            }
            7 -> {
                m1.d(target as m1)
            }
            8 -> {
                BannerViewLoader.OooO00o(target as BannerViewLoader)
            }
            else ->{
                AdInteractor.OooO0OO(target as AdInteractor)
            }
        }
    }
}
