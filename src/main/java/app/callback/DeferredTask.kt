/*
 * Runs one of several unrelated deferred jobs. An integer kind picks the job, and each branch
 * casts a single untyped target to the type it expects. If a kind is paired with the wrong target
 * type, the cast throws a ClassCastException at run time, so callers must keep the pair
 * consistent. Kinds 0 and 1 drive pad activities, and 2 and 3 broadcast an intent chosen by the
 * listener's sense name. Kind 4 reuses or loads an AppLovin app-open ad, kind 5 forwards to e, and
 * every other value forwards to m1.
 */
package app.callback

import ads.crypto.AdStringDecoder
import ads.crypto.StringDecoder
import android.content.Intent
import android.text.TextUtils
import app.revenue.OpenMaxRevenueListener
import app.rewarded.overlay.AdConfigHolder
import com.applovin.mediation.ads.MaxAppOpenAd
import com.applovin.sdk.AppLovinSdk
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.common.statistics.constant.TableName
import com.common.statistics.platform.banner.SmaatoEventListener
import com.common.statistics.platform.nativead.SmaatoNativeAdListener
import com.github.mitefen.open.OpenMax
import com.inmobi.ads.controllers.e
import com.inmobi.media.m1
import java.util.Date

/**
 * Both fields are fixed at construction, so each instance always performs the same job on the same
 * target.
 */
class DeferredTask(val target: Any, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as LessonPadActivity
                // The directory comes from the song's local URL and is set before start, so the
                // loader begins with that path already in place.
                activity.padLoader.setDirectory(activity.song.localSongUrl)
                activity.padLoader.start()
                return
            }
            1 -> {
                val activity = target as PadActivity
                val song = activity.song
                activity.runOnUiThread(com.applovin.exoplayer2.m.OooO0o_2(1, activity, song))
                return
            }
            2 -> {
                val utils = (target as SmaatoEventListener).smaato
                // A broadcast goes out only when check 1 or check 3 passes, and the first match
                // wins. If neither passes, nothing is sent.
                if (TableName.checkTable(utils.senseName, 1)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567943761672296299L)))
                } else if (TableName.checkTable(utils.senseName, 3)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567943808916936555L)))
                }
                return
            }
            3 -> {
                val utils = (target as SmaatoNativeAdListener).smaato
                if (TableName.checkTable(utils.senseName, 1)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567936378623514475L)))
                } else if (TableName.checkTable(utils.senseName, 3)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567936425868154731L)))
                }
                return
            }
            4 -> {
                val max = target as OpenMax
                // With an empty ad unit id, no AppLovin request is made and the loader moves
                // straight on to its next request.
                if (TextUtils.isEmpty(max.adid)) {
                    AdStringDecoder.decode(-124065481787645L)
                    val taskExecutor = AdConfigHolder.AppServicesHolder.setupExceptionHandler().taskExecutor
                    max.loader.loadNext(max.request)
                } else {
                    try {
                        AppLovinSdk.getInstance(max.activity)
                            .setMediationProvider(AdStringDecoder.decode(-124155676100861L))
                        AppLovinSdk.initializeSdk(max.activity, app.callback.AdSdkUtils())
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                    val cacheMap = OpenMax.cache
                    // The cache is keyed by ad unit id, and a hit is reused only if it is younger
                    // than maxCacheTime and its ad is ready. Example: with maxCacheTime 60,000 ms,
                    // an entry loaded 30,000 ms ago and ready is reused, while one loaded 90,000
                    // ms ago is dropped and a fresh ad is loaded.
                    val cached = cacheMap[max.adid] as OpenMax?
                    if (cached != null) {
                        // Reuse the cached ad while it is still fresh and ready
                        if (System.currentTimeMillis() - cached.loadTime < max.maxCacheTime) {
                            val ad = cached.maxOpenAd
                            if (ad != null && ad.isReady) {
                                // The cached entry takes over the current request's activity,
                                // page, status, loader and request, so its later callbacks reach
                                // the caller asking now.
                                cached.activity = max.activity
                                cached.page = max.page
                                cached.adsStatus = max.adsStatus
                                cached.loader = max.loader
                                cached.request = max.request
                                AdStringDecoder.decode(-124172855970045L)
                                Date(cached.loadTime).toString()
                                val taskExecutor = AdConfigHolder.AppServicesHolder.setupExceptionHandler().taskExecutor
                                val listener = max.request.dispatchListener
                                if (listener != null) {
                                    max.adsStatus
                                    max.page
                                    max.adid
                                    listener.onAdViewReady(cached, null)
                                }
                                return
                            }
                        }
                        AdStringDecoder.decode(-124293115054333L)
                        val taskExecutor = AdConfigHolder.AppServicesHolder.setupExceptionHandler().taskExecutor
                        // A stale or not-ready entry is removed before the new load, so the map
                        // never keeps an entry that failed the check above.
                        cacheMap.remove(max.adid)
                    }
                    try {
                        // The new ad is stored on max before listeners are attached, because the
                        // non-null assertions below read it back from that field.
                        MaxAppOpenAd(max.adid, max.activity).also { max.maxOpenAd = it }
                            .setRevenueListener(OpenMaxRevenueListener(max))
                        val adListener = OpenMax.OpenMaxAdListener(max)
                        max.maxOpenAd!!.setListener(adListener)
                        try {
                            max.maxOpenAd!!.loadAd()
                        } catch (e1: Exception) {
                            // A synchronous loadAd failure is reported through the same listener
                            // as an asynchronous one, with a null error, so callers see a single
                            // failure path.
                            adListener.onAdLoadFailed(max.adid, null)
                            e1.printStackTrace()
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
                return
            }
            5 -> {
                e.OooO0o0(target as e)
                return
            }
            else -> {
                m1.g(target as m1)
                return
            }
        }
    }
}
