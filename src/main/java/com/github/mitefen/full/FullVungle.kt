/*
 * Loads and shows a Vungle SDK full-screen ad for one placement id, adid, as one step in a chain
 * driven by AdLoader2 and AdDispatcher. load initializes the SDK when needed and then posts an
 * AdLoadRunnable to the UI thread. LoadCallback then stamps the load time, stores the instance in
 * the shared companion cache and reports readiness, or destroys the instance if the activity, the
 * instance or the timeout has already ended. Any load or play error destroys the instance and,
 * unless it timed out, calls loader.loadNextAd(request) to move on. show plays only when
 * Vungle.canPlayAd agrees and forwards view, click and end events to the dispatcher.
 */
package com.github.mitefen.full

import android.app.Activity

import app.analytics.CochavaEventLogger

import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.vungle.warren.InitCallback
import com.vungle.warren.LoadAdCallback
import com.vungle.warren.PlayAdCallback
import com.vungle.warren.Vungle
import com.vungle.warren.error.VungleException

import java.util.LinkedHashMap

import ads.crypto.StringDecoder
import ads.runner.AdLoadRunnable
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder

class FullVungle(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher)
    : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Set true on a successful load; onDestroy resets it only when the cache holds no entry for
     * this adid.
     */
    var isLoadAds = false

    /**
     * An initialized SDK goes straight to loadRequest; otherwise loading waits for the init
     * callback.
     */
    override fun load() {
        if (Vungle.isInitialized()) {
            loadRequest()
            return
        }

        // The ad config must be available before the SDK is initialized
        AdConfigHolder.instance.adConfig!!
        Vungle.init("YOUR_VUNGLE_APP_ID", activity.applicationContext, object : InitCallback {
            override fun onSuccess() {
                StringDecoder.getPlatfStr(-14487981164797)
                val currentHandle = AdConfigHolder.instance.adConfig
                loadRequest()
            }

            // An init failure advances the chain; an exception from loadNextAd is caught and
            // printed so it does not escape the SDK callback.
            override fun onError(exception: VungleException?) {
                if (exception != null) {
                    exception.printStackTrace()

                    StringDecoder.getPlatfStr(-14548110706941);
                    exception.message;

                    val currentH = AdConfigHolder.instance.adConfig
                }
                try {
                    loader.loadNextAd(request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Auto-cache notices only read the decoder and config, and start no load or dispatch.
            override fun onAutoCacheAdAvailable(placementReferenceId: String?) {
                StringDecoder.getPlatfStr(-14608240249085)
                val currentHandle = AdConfigHolder.instance.adConfig

            }
        })
    }

    /**
     * The owning FullVungle is passed in explicitly, since a nested class holds no outer
     * reference.
     */
    class LoadCallback(val owner: FullVungle) : LoadAdCallback {
        override fun onAdLoad(id: String) {
            val currentHandle = StringDecoder.getPlatfStr(-30070122514685);
            val adConfig = AdConfigHolder.instance.adConfig
            val vungle = owner
            vungle.loadTime = System.currentTimeMillis()
            // The entry is written before the check below, so onDestroy in that branch still finds
            // it and leaves isLoadAds true.
            cache[vungle.adid] = vungle
            vungle.isLoadAds = true
            // A load that lands after the activity is destroyed, the instance is destroyed, or the
            // timeout fired is dropped without notifying the dispatcher.
            if(vungle.activity.isDestroyed || vungle.isDestroy || vungle.isTimeout){
                vungle.onDestroy()
                StringDecoder.getPlatfStr(-30147431926013);
                val currentH = AdConfigHolder.instance.adConfig;
                return
            }
            vungle.isFinishLoad = true
            // Cancelling the timeout before onAdViewReady keeps a late timeout from firing on an
            // ad that is already ready.
            vungle.cancelTimeout()
            vungle.request.dispatchListener?.onAdViewReady(vungle, null)
        }

        override fun onError(s: String, vungleException: VungleException) {
            StringDecoder.getPlatfStr(-30345000421629);
            vungleException.exceptionCode;

            val currentH = AdConfigHolder.instance.adConfig;
            val vungle = owner
            vungle.onDestroy()
            // When the timeout already fired, this returns after onDestroy without advancing the
            // chain.
            if (vungle.isTimeout) {
                return
            }
            try {
                vungle.loader.loadNextAd(vungle.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadRequest() {
        // The !! throws if StatManager has no instance; the load itself runs later on the UI
        // thread inside AdLoadRunnable.
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadRunnable(this,
            4))
    }

    override fun show() {
        val playAd = Vungle.canPlayAd(adid)
        // When canPlayAd is false nothing happens: no callback, no close and no next ad.
        if (playAd) {
            Vungle.playAd(adid, null, object : PlayAdCallback {
                override fun creativeId(creativeId: String?) {}

                override fun onAdViewed(id: String?) {
                    val currentHandle = StringDecoder.getPlatfStr(-26522479528189);
                    val currentH2 = AdConfigHolder.instance.adConfig;
                    if (AdConfigHolder.instance.adConfig != null) {
                        CochavaEventLogger.logEventWithFourParams(StringDecoder.getPlatfStr(-26599788939517), StringDecoder.getPlatfStr(-26616968808701), page, StringDecoder.getPlatfStr(-26638443645181), PlatformName.getName(adsStatus.name), StringDecoder.getPlatfStr(-26681393318141), PlatformType.getName(adsStatus.type), StringDecoder.getPlatfStr(-26715753056509), StringDecoder.getPlatfStr(-26767292664061));
                        StatUploader.saveRecordWithDefaults(page, activity, StringDecoder.getPlatfStr(-26801652402429), PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid);
                    }
                    request.dispatchListener?.onAdShow()
                    request.incrementTodayCount()
                    // Removing the cache entry on view means a later onDestroy will reset
                    // isLoadAds.
                    cache.remove(adid)
                }

                override fun onAdEnd(s: String?) {
                    val currentHandle = StringDecoder.getPlatfStr(-25964133779709);
                    val currentH2 = AdConfigHolder.instance.adConfig;
                    cache.remove(adid)
                    request.dispatchListener?.onAdClose()
                }

                // Only the single-argument onAdEnd above reports close; this overload does
                // nothing.
                override fun onAdEnd(s: String, b: Boolean, b2: Boolean) {

                }

                override fun onAdClick(id: String?) {
                    val currentHandle = StringDecoder.getPlatfStr(-26041443191037);
                    val currentH2 = AdConfigHolder.instance.adConfig
                    if (AdConfigHolder.instance.adConfig != null) {
                        CochavaEventLogger.logEventWithFourParams(StringDecoder.getPlatfStr(-26110162667773), StringDecoder.getPlatfStr(-26127342536957), page, StringDecoder.getPlatfStr(-26148817373437), PlatformName.getName(adsStatus.name), StringDecoder.getPlatfStr(-26191767046397), PlatformType.getName(adsStatus.type), StringDecoder.getPlatfStr(-26226126784765), StringDecoder.getPlatfStr(-26277666392317))
                        StatUploader.saveRecordWithDefaults(page, activity, StringDecoder.getPlatfStr(-26303436196093), PlatformName.getName(adsStatus.name), PlatformType.getName(adsStatus.type), adid)
                    }
                    request.dispatchListener?.onAdClicked()
                }

                override fun onAdLeftApplication(id: String?) {
                }

                override fun onAdRewarded(id: String?) {
                }
                override fun onAdStart(id: String) {}

                // A play error is handled like a load error: destroy, then advance the chain
                // unless timed out.
                override fun onError(id: String, exception: VungleException) {
                    StringDecoder.getPlatfStr(-26445170116861);
                    exception.exceptionCode;
                    val currentHandle = AdConfigHolder.instance.adConfig;
                    val vungle = this@FullVungle
                    vungle.onDestroy()
                    if (vungle.isTimeout) {
                        return
                    }
                    try {
                        vungle.loader.loadNextAd(vungle.request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()

        // For example, after onAdViewed or onAdEnd removed adid, this sets isLoadAds back to
        // false; while the entry remains it stays true.
        if (cache[adid] == null) {
            isLoadAds = false
        }
    }

    companion object {
        /**
         * Shared by every instance and keyed by placement id, so a later successful load for the
         * same adid replaces the earlier instance.
         */
        val cache: MutableMap<String, FullVungle> = LinkedHashMap()
    }
}
