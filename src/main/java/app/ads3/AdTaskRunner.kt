/*
 * Runs one of several deferred tasks chosen by kind, and each kind casts target to a different
 * type, so target and kind must be created as a matching pair or run throws ClassCastException.
 * Kind 7 cancels a tagged notification, 3 reports a native web ad click, 2 loads or reuses a
 * full-screen Pangle ad, 1 reports a native ad impression, 0 squares a layout, and unlisted kinds
 * go to the banner view loader. The only state the kinds share is the global AdConfigHolder
 * instance, whose ad handle gates analytics and loading.
 */
package app.ads3

import com.rensavo.loop.maker.tap.R
import android.app.NotificationManager
import android.content.Context
import android.text.TextUtils
import android.widget.RelativeLayout
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder
import ads.crypto.StringDecoder2
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest
import com.common.statistics.api.DestroyedActivityLog
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.L
import com.common.statistics.utils.StatUploader
import com.github.mitefen.full.FullPangle
import com.github.mitefen.full.FullPangle.InitCallback2
import com.github.mitefen.full.FullPangle.LoadListener
import com.github.mitefen.nativead.NativeMobfoxWeb
import com.inmobi.ads.controllers.d
import com.inmobi.media.b6
import com.inmobi.media.k6
import com.messaging.fcm.ui.NActivity
import com.smaato.sdk.banner.widget.BannerViewLoader
import java.util.Date

/**
 * Birden çok Runnable davranışını kind değerine göre çalıştıran dağıtıcı.
 */
class AdTaskRunner(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            7 -> {
                val context = target as NActivity
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The tag and id must equal those used when the notification was posted, otherwise
                // cancel has no effect.
                notificationManager.cancel("message", 131072)
            }
            6 -> k6.c(target as k6)
            5 -> b6.e(target as b6)
            4 -> d.OooOOo(target as d)
            3 -> {
                val nativeMobfoxWeb = target as NativeMobfoxWeb
                StringDecoder2.decode(-59902965352701L)
                val adHandle = AdConfigHolder.instance.adHandle
                // The analytics event and stat record are written only when an ad handle exists;
                // the click listener below is notified either way, as in the banner click path.
                if (AdConfigHolder.instance.adHandle != null
                ) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder2.decode(-59980274764029L),
                        StringDecoder2.decode(-59997454633213L),
                        nativeMobfoxWeb.page,
                        StringDecoder2.decode(-60018929469693L),
                        PlatformName.getName(nativeMobfoxWeb.adsStatus.name),
                        StringDecoder2.decode(-60061879142653L),
                        PlatformType.getName(nativeMobfoxWeb.adsStatus.type),
                        StringDecoder2.decode(-60096238881021L),
                        StringDecoder2.decode(-60147778488573L))
                    val activity = nativeMobfoxWeb.activity
                    StatUploader.saveRecordWithDefaults(nativeMobfoxWeb.page,
                        activity,
                        StringDecoder2.decode(-60173548292349L),
                        PlatformName.getName(nativeMobfoxWeb.adsStatus.name),
                        PlatformType.getName(nativeMobfoxWeb.adsStatus.type),
                        nativeMobfoxWeb.adid)
                }
                val adListener =
                    nativeMobfoxWeb.request.dispatchListener
                if (adListener != null) {
                    nativeMobfoxWeb.adsStatus
                    nativeMobfoxWeb.page
                    nativeMobfoxWeb.adid
                    adListener.onAdClicked()
                }
            }
            2 -> {
                val fullPangle = target as FullPangle
                val map = FullPangle.cache
                // An empty ad id skips Pangle entirely and hands the request to the loader's next
                // source, the same fallback used when there is no ad handle.
                if (!TextUtils.isEmpty(fullPangle.adid)) {
                    if (AdConfigHolder.instance.adHandle != null
                    ) {
                        val intConfig =
                            PAGConfig.Builder().appId("YOUR_PANGLE_APP_ID")
                                .appIcon(R.mipmap.ic_launcher)
                                .debugLog(false)
                                .build()
                        // When the SDK is not yet initialised, loading is left to InitCallback2;
                        // the cache check and load request in the else branch run only on an
                        // already initialised SDK.
                        if (!PAGSdk.isInitSuccess()) {
                            PAGSdk.init(fullPangle.activity,
                                intConfig,
                                InitCallback2(fullPangle))
                        } else {
                            // Önbellekte son 30 dakika içinde yüklenmiş bir reklam varsa onu kullan
                            val p = map[fullPangle.adid] as FullPangle?
                            if (p != null) {
                                // A cached ad is reused only if it is under 30 minutes old
                                // (1800000 ms) and still holds an ad object. For example, one
                                // loaded 29 minutes ago is shown, while one loaded 31 minutes ago
                                // is evicted below and a fresh load starts.
                                if ((System.currentTimeMillis() - p.loadTime) < 1800000L &&
                                    p.pangleFullAd != null
                                ) {
                                    // The cached instance takes over the current activity, page,
                                    // status, loader and request, so its later callbacks report to
                                    // the new caller rather than to the one that loaded it.
                                    p.activity = fullPangle.activity
                                    p.page = fullPangle.page
                                    p.adsStatus = fullPangle.adsStatus
                                    p.loader = fullPangle.loader
                                    p.request = fullPangle.request
                                    StringDecoder2.decode(-27866804291837L)
                                    Date(p.loadTime).toString()
                                    val adHandle = AdConfigHolder.instance.adHandle
                                    val adListener =
                                        fullPangle.request.dispatchListener
                                    if (adListener != null) {
                                        fullPangle.adsStatus
                                        fullPangle.page
                                        fullPangle.adid
                                        adListener.onAdViewReady(p, null)
                                    }
                                    // Returning here skips the preload and the network load, so a
                                    // reused ad triggers no new request.
                                    return
                                }
                                StringDecoder2.decode(-27999948278013L)
                                val adHandle = AdConfigHolder.instance.adHandle
                                // Removing the stale entry stops the next run from finding the
                                // same expired or empty ad again.
                                map.remove(fullPangle.adid)
                            }
                            fullPangle.preLoadFull()
                            val request = PAGInterstitialRequest()
                            PAGInterstitialAd.loadAd(fullPangle.adid,
                                request,
                                LoadListener(fullPangle))
                        }
                    } else {
                        StringDecoder2.decode(-27677825730813L)
                        val adHandle =
                            AdConfigHolder.instance.adHandle
                        // Without an ad handle the request falls through to the loader's next
                        // source instead of loading Pangle.
                        fullPangle.loader.loadNext(fullPangle.request)
                    }
                } else {
                    StringDecoder2.decode(-27570451548413L)
                    val adHandle = AdConfigHolder.instance.adHandle
                    fullPangle.loader.loadNext(fullPangle.request)
                }
            }
            1 -> {
                val nativeMobfox = target as NativeMobfox
                L.log(StringDecoder.decode(-2567940626346170219L))
                // For a destroyed activity only its class name is logged; no impression record is
                // saved and no callback fires.
                if (nativeMobfox.activity.isDestroyed()) {
                    DestroyedActivityLog.log(-2567940712245516139L,
                        nativeMobfox.activity.javaClass.name)
                } else {
                    // The type argument joins the platform type, a decoded string and extraInfo
                    // into one value.
                    StatUploader.saveRecordWithDefaults(nativeMobfox.senseName,
                        nativeMobfox.view.getContext(),
                        StringDecoder.decode(-2567940742310287211L),
                        PlatformName.getName(nativeMobfox.adsStatus.name),
                        PlatformType.getName(nativeMobfox.adsStatus.type) +
                                StringDecoder.decode(-2567940750900221803L) +
                                nativeMobfox.extraInfo,
                        nativeMobfox.adid)
                    // onAdShow fires only after the record is saved, and only when the request has
                    // a callback set.
                    if (nativeMobfox.request.getAdsCallback() != null) {
                        nativeMobfox.request.getAdsCallback().onAdShow(nativeMobfox
                            .adsStatus, nativeMobfox.senseName, nativeMobfox.adid)
                    }
                }
            }
            0 -> {
                val layoutParams = (target as RelativeLayout).layoutParams as RelativeLayout.LayoutParams
                // Copying width into height makes the view square. For example, a width of 300 px
                // gives a height of 300, while MATCH_PARENT (-1) is copied as -1 and makes the
                // height match the parent too.
                layoutParams.height = layoutParams.width
                // Passing the params back through setLayoutParams requests a new layout; changing
                // the field alone would not be applied.
                target.setLayoutParams(layoutParams)
            }
            else -> BannerViewLoader.OooOo(target as BannerViewLoader)
        }
    }
}
