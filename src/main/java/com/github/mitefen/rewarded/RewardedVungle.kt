/*
 * Loads and plays a Vungle rewarded ad for one placement, `adid`, on behalf of an `AdDispatcher`.
 * `load()` initializes the SDK when needed and then posts an `AdTask` built from this instance
 * onto the UI thread. `LoadCallback` turns a load result into either a ready signal to
 * `request.dispatchListener` or a fallback through `loader.loadNextAd`. `show()` plays the ad,
 * logs clicks and views, and forwards show, click and close events to the same listener. Instances
 * share the companion `cache`, keyed by placement, and also rely on the base-class flags
 * `isTimeout`, `isDestroy` and `isFinishLoad`.
 */
package com.github.mitefen.rewarded

import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import android.app.Activity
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
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import app.musicpage.AdTask

/**
 * All constructor arguments go straight to `BaseRewardedAdUtils`, which supplies `activity`,
 * `page`, `adid`, `adsStatus`, `loader` and `request` to the callbacks below.
 */
class RewardedVungle(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2,request: AdDispatcher)
    : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    var vungleRwardedAd: PlayAdCallback? = null

    /**
     * Only `onAdRewarded` sets this flag and `onAdEnd` reads it. Nothing here sets it back to
     * false, so once set it stays true for this instance.
     */
    var hasGetRewarded = false


    override fun load() {

        // If the SDK is already initialized, loading starts at once. Otherwise `loadRequest` runs
        // only from `onSuccess`, so a load request never goes out before initialization finishes.
        if (Vungle.isInitialized()) {
            loadRequest()
        } else {

            // the ad handle has to be configured before the SDK is initialized
            AdConfigHolder.getInstance().adHandle!!

            Vungle.init(
                "YOUR_VUNGLE_APP_ID",
                activity.applicationContext,
                object : InitCallback {
                    override fun onAutoCacheAdAvailable(placementId: String?) {
                        StringDecoder2.decode(-113834869688573L)
                        AdConfigHolder.getInstance().adHandle
                    }

                    // When initialization fails, this network is skipped and the dispatcher moves
                    // on to its next ad. Any exception from that handoff is caught and printed, so
                    // it never escapes the SDK callback.
                    override fun onError(e: VungleException?) {
                        e?.let {
                            it.printStackTrace()

                            StringDecoder2.decode(-113774740146429L)
                            e.message
                            AdConfigHolder.getInstance().adHandle
                        }

                        try {
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }


                    }

                    override fun onSuccess() {
                        StringDecoder2.decode(-113714610604285L)
                        AdConfigHolder.getInstance().adHandle
                        loadRequest()
                    }
                }
            )

        }
    }

    /**
     * `StatManager.getInstance()!!` throws if no instance exists. The actual load work happens in
     * the posted `AdTask`, not on this call stack.
     */
    fun loadRequest() {
        StatManager.getInstance()!!.postRunOnUiThread(
            AdTask(
                this,
                6
            )
        )
    }


    /**
     * After the base cleanup, this cancels the pending timeout and drops the callback reference.
     * It does not touch `cache` here.
     */
    override fun onDestroy() {
        super.onDestroy()

        cancelTimeout()
        vungleRwardedAd = null
    }

    companion object {
        /**
         * One map is shared by every instance, keyed by placement id. A second load of the same
         * `adid` replaces the earlier entry. Entries are removed once an ad is viewed or ends.
         */
        val cache = LinkedHashMap<String, RewardedVungle>()
    }

    override fun show() {
        // When `canPlayAd` is false, `show()` returns without any listener callback, so the caller
        // gets no signal.
        if (Vungle.canPlayAd(adid)) {

            Vungle.playAd(
                adid,
                null,
                object : PlayAdCallback {
                    override fun creativeId(creativeId: String?) {

                    }

                    override fun onAdClick(placementId: String?) {
                        StringDecoder2.decode(-98123879319805L)
                        AdConfigHolder.getInstance().adHandle
                        // Analytics and the stat record are written only when the ad handle is
                        // present. The listener's `onAdClicked` fires in either case.
                        if(AdConfigHolder.getInstance().adHandle != null){
                            CochavaEventLogger.logEventWithFourParams(
                                StringDecoder2.decode(-98209778665725L),
                                StringDecoder2.decode(-98226958534909L), page,
                                StringDecoder2.decode(-98248433371389L), PlatformName.getName(adsStatus.name),
                                StringDecoder2.decode(-98291383044349L), PlatformType.getName(adsStatus.type),
                                StringDecoder2.decode(-98325742782717L), StringDecoder2.decode(-98377282390269L)
                            )

                            StatUploader.saveRecordWithDefaults(
                                page,
                                activity,
                                StringDecoder2.decode(-98403052194045L),
                                PlatformName.getName(adsStatus.name),
                                PlatformType.getName(adsStatus.type),
                                adid
                            )
                        }

                        request.dispatchListener?.let {
                            it.onAdClicked()
                        }

                    }

                    override fun onAdEnd(placementId: String, completed: Boolean, clicked: Boolean) {
                    }

                    override fun onAdLeftApplication(placementId: String?) {

                    }

                    override fun onAdRewarded(placementId: String?) {
                        StringDecoder2.decode(-98411642128637L)
                        AdConfigHolder.getInstance().adHandle
                        hasGetRewarded = true

                    }

                    override fun onAdStart(placementId: String) {
                    }


                    // The view is logged the same way as a click. In addition,
                    // `request.incrementTodayCount()` runs only inside the non-null-handle branch,
                    // so a view with no handle is not counted for the day.
                    override fun onAdViewed(placementId: String?) {

                        StringDecoder2.decode(-98733764675837L)
                        AdConfigHolder.getInstance().adHandle
                        if(AdConfigHolder.getInstance().adHandle != null){
                            CochavaEventLogger.logEventWithFourParams(
                                StringDecoder2.decode(-98828253956349L),
                                StringDecoder2.decode(-98845433825533L), page,
                                StringDecoder2.decode(-98866908662013L), PlatformName.getName(adsStatus.name),
                                StringDecoder2.decode(-98909858334973L), PlatformType.getName(adsStatus.type),
                                StringDecoder2.decode(-98944218073341L), StringDecoder2.decode(-98995757680893L)
                            )

                            StatUploader.saveRecordWithDefaults(
                                page,
                                activity,
                                StringDecoder2.decode(-99030117419261L),
                                PlatformName.getName(adsStatus.name),
                                PlatformType.getName(adsStatus.type),
                                adid
                            )
                            request.incrementTodayCount()
                        }


                        // The listener hears `onAdShow` before the placement's cache entry is
                        // removed.
                        request.dispatchListener?.let {
                            it.onAdShow()
                        }
                        //曝光一次后 需要清理缓存
                        cache.remove(adid)
                    }

                    // A playback error destroys this instance first. It then falls back to the
                    // next ad unless the load had already timed out.
                    override fun onError(placementId: String, exception: VungleException) {
                        StringDecoder2.decode(-98639275395325L)
                        exception.exceptionCode
                        AdConfigHolder.getInstance().adHandle

                        this@RewardedVungle.onDestroy()
                        // With `isTimeout` set, no fallback is requested from this path.
                        if (isTimeout) {
                            return
                        }

                        try {
                            loader.loadNextAd(request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }

                    // This one-argument `onAdEnd` carries the close handling; the three-argument
                    // overload above is empty. The cache entry is removed even if `onAdViewed`
                    // never ran, and `onAdClose` is always sent when a listener exists.
                    override fun onAdEnd(placementId: String?) {
                        StringDecoder2.decode(-98029390039293L)
                        AdConfigHolder.getInstance().adHandle

                        if (hasGetRewarded) {
                            request.dispatchListener?.onAdLoadFailed()
                        }

                        cache.remove(adid)


                        request.dispatchListener?.let {
                            it.onAdClose()
                        }


                    }


                }
            )
        }
    }

    /**
     * Holds its `RewardedVungle` strongly and reports load results for that one owner.
     */
    class LoadCallback(private val owner: RewardedVungle) : LoadAdCallback {
        /**
         * `loadTime` and the cache entry are written before the state check below. A load that is
         * then discarded still leaves its owner in `cache` under `adid`.
         */
        override fun onAdLoad(placementId: String) {

            StringDecoder2.decode(-96113834625277L)
            AdConfigHolder.getInstance().adHandle
            val nowTime = System.currentTimeMillis()
            owner.loadTime = nowTime
            cache[owner.adid] = owner

            // If the activity is gone, the owner was destroyed, or the timeout already fired, the
            // loaded ad is dropped. The owner is destroyed and `onAdViewReady` is never sent.
            if (owner.activity.isDestroyed
                || owner.isDestroy
                || owner.isTimeout
            ) {
                owner.onDestroy()

                StringDecoder2.decode(-96208323905789L)
                AdConfigHolder.getInstance().adHandle

                return
            }

            // On a usable load, the owner is marked finished and its timeout is cancelled before
            // the listener receives `onAdViewReady` with this owner.
            owner.isFinishLoad = true
            owner.cancelTimeout()
            owner.request.dispatchListener?.let {
                it.onAdViewReady(owner, null)
            }

        }

        /**
         * A load failure follows the same path as a playback error: destroy the owner, and unless
         * it timed out, ask the loader for the next ad while catching any exception.
         */
        override fun onError(placementId: String, e: VungleException) {
            StringDecoder2.decode(-96423072270589L)
            e.exceptionCode
            AdConfigHolder.getInstance().adHandle
            owner.onDestroy()
            if (owner.isTimeout) {
                return
            }

            try {
                owner.loader.loadNextAd(owner.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

}
