/*
 * Runs one deferred job chosen by kind for the wrapped target: a small UI update on the lesson,
 * main or pad screen, an ad load for one of several networks, or a hand-off to a static helper on
 * an InMobi class. The ad-loading jobs share a pattern. An empty ad id sends the request on to the
 * loader's next step. Otherwise the job configures that network's SDK object, attaches listeners
 * and starts the load. Each job receives its target cast to one fixed type, so kind and target
 * must agree.
 */
package app.callback2

import android.content.Intent
import android.text.TextUtils
import android.widget.LinearLayout
import ads.crypto.AdStringDecoder
import ads.crypto.StringDecoder
import app.rewarded.overlay.AdConfigHolder
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.LessonAdapter
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.dialog.AdCallbackWrapper
import com.common.statistics.api.AdDebug
import com.common.statistics.api.StatManager
import com.common.statistics.constant.TableName
import com.common.statistics.platform.banner.BannerAdmob
import com.common.statistics.platform.banner.AdmobListener
import com.common.statistics.platform.full.FullAdcolony
import com.common.statistics.platform.nativead.NativeInmobi.InmobiNativeListener
import com.common.statistics.utils.L
import com.github.mitefen.full.FullIronSource
import com.github.mitefen.full.FullIronSource.ImpressionListener
import com.github.mitefen.nativead.NativeInmobi
import com.github.mitefen.nativead.NativeInmobi.VideoListener
import com.github.mitefen.open.OpenMintegral
import com.github.mitefen.open.OpenMintegral.OpenMintegralLoadListener
import com.github.mitefen.open.OpenMintegral.OpenMintegralShowListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.inmobi.ads.InMobiNative
import com.inmobi.ads.controllers.a_2
import com.inmobi.ads.listeners.NativeAdEventListener
import com.inmobi.media.m8
import com.inmobi.media.u7
import com.ironsource.mediationsdk.IronSource
import com.mbridge.msdk.out.MBSplashHandler
import java.lang.ref.WeakReference
import java.util.Date

/**
 * Kinds 9, 10 and any other value pass target straight to a_2.f.a, m8.b and u7.e respectively.
 */
class LessonTask(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                lessonTask(target as LessonAdapter)
            }

            1 -> {
                mainTask(target as MainActivity)
            }

            2 -> {
                padTask(target as PadActivity)
            }

            3 -> {
                bannerTask(target as BannerAdmob)
            }

            4 -> {
                fullTask(target as FullAdcolony)
            }

            5 -> {
                nativeTask(target as InmobiNativeListener)
            }

            6 -> {
                fullIronTask(target as FullIronSource)
            }

            7 -> {
                inmobiTask(target as NativeInmobi)
            }

            8 -> {
                openTask(target as OpenMintegral)
            }

            9 -> {
                a_2.f.a(target as a_2)
            }

            10 -> {
                m8.b(target as WeakReference<*>)
            }

            else -> {
                u7.e(target as u7)
            }
        }
    }

    companion object {
        /**
         * The music tab text width is stored in lastSavedTabPosition and then used as the
         * indicator's width. The layout params are assigned back, so the view is asked to lay out
         * again.
         */
        private fun mainTask(mainActivity: MainActivity) {
            mainActivity.lastSavedTabPosition = mainActivity.musicTabText.width
            val params = mainActivity.musicIndicator.layoutParams as LinearLayout.LayoutParams
            params.width = mainActivity.lastSavedTabPosition
            mainActivity.musicIndicator.layoutParams = params
        }

        private fun lessonTask(lessonAdapter: LessonAdapter) {
            lessonAdapter.notifyItemChanged(lessonAdapter.itemCount - 1)
        }

        private fun padTask(padActivity: PadActivity) {
            padActivity.fullAdUtils.show()
        }

        /**
         * Returns without doing anything while the statistics API is null. In ad debug mode the ad
         * id is replaced with a decoded id before the empty check.
         */
        private fun bannerTask(target: BannerAdmob) {
            if (StatManager.getInstance().getStatisticsApi() == null) {
                return
            }
            if (AdDebug.isAdDebug()) {
                target.adid = StringDecoder.decode(-2567948413121877867L)
            }
            // An empty id is logged and the same request goes back to loader.loadads instead of
            // building a banner.
            if (TextUtils.isEmpty(target.adid)) {
                L.log(StringDecoder.decode(-2567948580625602411L))
                target.loader.loadads(target.request)
                return
            }
            val context = target.loader.context
            target.adView = AdView(context)
            target.adView.adUnitId = target.adid
            val adSize: com.google.android.gms.ads.AdSize =
                if (target.isSmallBanner()) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE
            target.adView.setAdSize(adSize)
            // The paid-event wrapper and the AdmobListener both hold the BannerAdmob, and both are
            // attached before loadAd starts the request.
            target.adView.setOnPaidEventListener(
                AdCallbackWrapper(
                    target
                )
            )
            target.adView.adListener = AdmobListener(target)
            val adRequest = AdRequest.Builder().build()
            target.adView.loadAd(adRequest)
        }

        private fun fullTask(adcolony: FullAdcolony) {
            FullAdcolony.runRequest(adcolony)
        }

        /**
         * The user id is set to the device advertiser id. The SDK is initialised for interstitials
         * only while adHandle is non-null.
         */
        private fun fullIronTask(fullIronSource: FullIronSource) {
            if (TextUtils.isEmpty(fullIronSource.adid)) {
                AdStringDecoder.decode(-25629126330621L)
                val adHandler = AdConfigHolder.getInstance().adHandle
                fullIronSource.loader.loadNext(fullIronSource.request)
                return
            }
            IronSource.setUserId(IronSource.getAdvertiserId(fullIronSource.activity))
            if (AdConfigHolder.getInstance().adHandle != null) {
                IronSource.init(
                    fullIronSource.activity,
                    "YOUR_IRONSOURCE_APP_KEY",
                    IronSource.AD_UNIT.INTERSTITIAL
                )
            }
            // The interstitial and impression listeners are registered before the capping check,
            // and the impression listener is kept on the wrapper.
            val listener = FullIronSource.InterstitialCallback(fullIronSource)
            IronSource.setInterstitialListener(listener)
            fullIronSource.impressionDataListener = ImpressionListener(fullIronSource)
            IronSource.addImpressionDataListener(fullIronSource.impressionDataListener)
            AdStringDecoder.decode(-25753680382205L)
            IronSource.isInterstitialPlacementCapped(fullIronSource.adid)
            val adHandler = AdConfigHolder.getInstance().adHandle
            // A capped placement destroys the wrapper and moves on to the next loader step; any
            // exception from that step is printed and swallowed.
            if (IronSource.isInterstitialPlacementCapped(fullIronSource.adid)) {
                fullIronSource.onDestroy()
                try {
                    fullIronSource.loader.loadNext(fullIronSource.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
            // The timeout starts before loading. An interstitial that is already ready is reported
            // straight through the same listener instead of loading again.
            fullIronSource.startTimeout()
            if (IronSource.isInterstitialReady()) {
                listener.onInterstitialAdReady()
            } else {
                IronSource.loadInterstitial()
            }
        }

        private fun inmobiTask(inmobi: NativeInmobi) {
            if (TextUtils.isEmpty(inmobi.adid)) {
                AdStringDecoder.decode(-47782567643389L)
                val adHandler = AdConfigHolder.getInstance().adHandle
                inmobi.loader.loadNext(inmobi.request)
                return
            }
            // The ad id must parse as a Long placement. A non-numeric id or "0" leaves placeId at
            // 0, which also passes the request to loadNext, with any exception printed; the native
            // ad below is built in either case.
            var placeId = 0L
            try {
                placeId = inmobi.adid.toLong()
            } catch (e: Exception) {
                // an id that is not a number leaves the placement at 0
            }
            if (placeId == 0L) {
                try {
                    inmobi.loader.loadNext(inmobi.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            inmobi.inmobiAdLoader = NativeInmobi.AdEventListener(inmobi)
            val inMobiNative = InMobiNative(
                inmobi.activity,
                placeId,
                inmobi.inmobiAdLoader as NativeAdEventListener
            )
            inMobiNative.setVideoEventListener(VideoListener())
            inMobiNative.load()
        }

        /**
         * Looks up a cached open ad by ad id. An entry is evicted when its age is at least
         * maxCacheTime, or it has no ad object, or the ad is not ready, or hasAd is false. For
         * example, with maxCacheTime 3,600,000 an entry loaded 4,000,000 ms ago is removed and a
         * fresh load follows.
         */
        private fun openTask(openMintegral: OpenMintegral) {
            val netInfoCache = OpenMintegral.cache
            if (TextUtils.isEmpty(openMintegral.adid)) {
                AdStringDecoder.decode(-119676025211133L)
                val adHandler = AdConfigHolder.getInstance().adHandle
                openMintegral.loader.loadNext(openMintegral.request)
                return
            }
            val cacheData = OpenMintegral.cache[openMintegral.adid]
            if (cacheData != null) {
                val time = System.currentTimeMillis()
                if (time - cacheData.loadTime >= openMintegral.maxCacheTime || cacheData.mtgOpenAd == null || !cacheData.mtgOpenAd!!.isReady || !cacheData.hasAd) {
                    AdStringDecoder.decode(-119942313183485L)
                    val adHandler = AdConfigHolder.getInstance().adHandle
                    OpenMintegral.cache.remove(openMintegral.adid)
                } else {
                    // A usable cached entry is rebound to the current activity, page, status,
                    // loader and request. It is then reported ready through request.loader, and no
                    // new load starts.
                    cacheData.activity = openMintegral.activity
                    cacheData.page = openMintegral.page
                    cacheData.adsStatus = openMintegral.adsStatus
                    cacheData.loader = openMintegral.loader
                    cacheData.request = openMintegral.request
                    AdStringDecoder.decode(-119796284295421L)
                    val temp = cacheData.loadTime
                    Date(temp).toString()
                    val adHandler = AdConfigHolder.getInstance().adHandle
                    val listener = openMintegral.request.loader
                    if (listener != null) {
                        openMintegral.adsStatus
                        openMintegral.page
                        openMintegral.adid
                        listener.onAdViewReady(cacheData, null)
                    }
                    return
                }
            }
            // A null placementId falls back to a decoded default token.
            val token = openMintegral.request.placementId
                ?: AdStringDecoder.decode(-120036802463997L)
            openMintegral.mtgOpenAd = MBSplashHandler(token, openMintegral.adid)
            // Load and show listeners are attached and zoom-out is turned off before preLoad
            // begins loading.
            openMintegral.mtgOpenAd!!.setSplashLoadListener(OpenMintegralLoadListener(openMintegral))
            openMintegral.mtgOpenAd!!.setSplashShowListener(OpenMintegralShowListener(openMintegral))
            openMintegral.mtgOpenAd!!.setSupportZoomOut(false)
            openMintegral.mtgOpenAd!!.preLoad()
        }

        /**
         * Sends one broadcast when senseName passes checkTable for table 1, otherwise another when
         * it passes for table 3, and nothing when neither matches.
         */
        private fun nativeTask(nativeListener: InmobiNativeListener) {
            val adUtils = nativeListener.adUtils
            if (TableName.checkTable(adUtils.senseName, 1)) {
                val context = adUtils.loader.context
                context.sendBroadcast(
                    Intent(StringDecoder.decode(-2567932946944644971L))
                )
            } else if (TableName.checkTable(adUtils.senseName, 3)) {
                val context = adUtils.loader.context
                context.sendBroadcast(
                    Intent(StringDecoder.decode(-2567932994189285227L))
                )
            }
        }

    }
}
