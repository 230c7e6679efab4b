/*
 * Wraps an InMobi interstitial as one rewarded ad source in a chain of ad loaders. load() first
 * makes sure the InMobi SDK is initialized with a consent object, then continues on the UI thread.
 * If initialization or loading fails, control passes to loader.loadNext(request) so the next
 * source can try. InmobiAdListener receives the SDK callbacks, records stats, and reports ready,
 * show, click and close to request.dispatchListener. Loaded wrappers stay in the shared cache by
 * adid until the ad is displayed or dismissed, and onDestroy releases the ad only when no wrapper
 * is cached under that adid.
 */
package com.github.mitefen.rewarded

import app.background.AdTaskRunnable
import app.analytics.CochavaEventLogger
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.github.mitefen.custom.rewarded.CloseRewardedActivity
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import com.inmobi.sdk.InMobiSdk
import com.inmobi.sdk.SdkInitializationListener
import android.app.Activity
import app.rewarded.overlay.AdConfigHolder
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import strings.StringDecoder
import org.json.JSONException
import org.json.JSONObject

class RewardedInmobi : BaseRewardedAdUtils {
    /**
     * Set to true only by onRewardsUnlocked and read when the ad is dismissed; nothing in this
     * class sets it back to false.
     */
    var hasGetRewarded = false

    constructor(
        activity: Activity,
        page: String,
        adid: String,
        adsStatus: AdsStatus,
        loader: AdLoader2,
        request: AdDispatcher
    ) : super(activity, page, adid, adsStatus, loader, request)

    companion object {
        // Loaded ads by ad id, removed once shown or dismissed
        val cache: MutableMap<String?, RewardedInmobi?> = LinkedHashMap<String?, RewardedInmobi?>()
    }

    /**
     * This class only reads and clears it; show() ignores it unless it is non-null and isReady()
     * reports true.
     */
    var inmobiRewardedAd: InMobiInterstitial? = null

    override fun load() {
        // When the SDK is already initialized, the consent setup and the init call are skipped
        // entirely.
        if (InMobiSdk.isSDKInitialized()) {
            loadRequest()
        } else {
            // A JSONException stops filling the object at the put that failed, and init still runs
            // with the entries added before it.
            var consent: JSONObject = JSONObject()
            try {
                consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, false)
                consent.put(StringDecoder.decode(-107718836259069L), StringDecoder.decode(-107740311095549L))
                consent.put(InMobiSdk.IM_GDPR_CONSENT_IAB, StringDecoder.decode(-107748901030141L))
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            val applicationContext = activity.getApplicationContext()
            // The !! makes a missing ad config throw here, before InMobiSdk.init is reached.
            AdConfigHolder.getSharedInstance().adConfig!!
            InMobiSdk.init(
                applicationContext,
                "YOUR_INMOBI_ACCOUNT_ID",
                consent,
                object : SdkInitializationListener {
                    override fun onInitializationComplete(error: Error?) {
                        // A non-null error means the SDK did not start, so this source gives up
                        // and the loader moves on to the next one; an exception from that hand-off
                        // is only printed.
                        if (error != null) {
                            StringDecoder.decode(-101602802829565L)
                            error.message
                            AdConfigHolder.getSharedInstance().adConfig
                            try {
                                loader.loadNext(request)
                            } catch (e1: Exception) {
                                e1.printStackTrace()
                            }
                        } else {
                            StringDecoder.decode(-101662932371709L)
                            AdConfigHolder.getSharedInstance().adConfig
                            loadRequest()
                        }
                    }
                })
        }
    }

    fun loadRequest() {
        // The work continues in an AdTaskRunnable that StatManager posts to the UI thread with
        // this wrapper passed in; this method returns right after posting.
        StatManager.getInstance()!!.postRunOnUiThread(AdTaskRunnable(this, 7))
    }

    public override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // Keeping a cached ad lets a load that finished after the page went away still be used.
        // onAdLoadSucceeded caches the wrapper before calling onDestroy, so the ad is kept. Once
        // display or dismissal has removed the entry, a later onDestroy drops it.
        if (cache[adid] == null) {
            inmobiRewardedAd = null
        }
    }


    override fun show() {
        if (inmobiRewardedAd != null && inmobiRewardedAd!!.isReady()) {
            // The two CloseRewardedActivity flags are reset just before showing; if the ad is
            // missing or not ready, nothing happens and no listener is told.
            CloseRewardedActivity.finished = true
            CloseRewardedActivity.closeHandled = false
            inmobiRewardedAd!!.show()
        }
    }

    /**
     * Turns each InMobi callback into updates of the wrapper it holds, the shared cache and
     * request.dispatchListener; every callback first calls the SDK's base implementation.
     */
    class InmobiAdListener(val inmobi: RewardedInmobi) :
        InterstitialAdEventListener() {
        override fun onAdDismissed(ad: InMobiInterstitial) {
            super.onAdDismissed(ad)
            StringDecoder.decode(-100443161659645L)
            AdConfigHolder.getSharedInstance().adConfig
            // Dismissal always ends with onAdClose, after the cache entry for this adid is
            // removed.
            cache.remove(inmobi.adid)
            if (inmobi.hasGetRewarded) {
                inmobi.request.dispatchListener
                    ?.onAdLoadFailed()
            }
            inmobi.request.dispatchListener
                ?.onAdClose()
        }

        override fun onAdLoadFailed(ad: InMobiInterstitial, adRequestStatus: InMobiAdRequestStatus) {
            super.onAdLoadFailed(ad, adRequestStatus)
            StringDecoder.decode(-101504018581757L)
            adRequestStatus.message
            AdConfigHolder.getSharedInstance().adConfig
            // Here onDestroy clears inmobiRewardedAd only when no wrapper is cached under this
            // adid.
            inmobi.onDestroy()
            // After a timeout, this callback does not advance the loader chain again.
            if (!inmobi.isTimeout) {
                try {
                    inmobi.loader.loadNext(inmobi.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onAdDisplayed(ad: InMobiInterstitial, info: AdMetaInfo) {
            super.onAdDisplayed(ad, info)
            StringDecoder.decode(-100872658389245L)
            AdConfigHolder.getSharedInstance().adConfig
            // Event logging, the stat record and the daily count all depend on an ad config being
            // present; onAdShow is sent either way.
            if (AdConfigHolder.getSharedInstance().adConfig != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-100967147669757L),
                    StringDecoder.decode(-100984327538941L),
                    inmobi.page,
                    StringDecoder.decode(-101005802375421L),
                    PlatformName.getName(inmobi.adsStatus.name),
                    StringDecoder.decode(-101048752048381L),
                    PlatformType.getName(inmobi.adsStatus.type),
                    StringDecoder.decode(-101083111786749L),
                    StringDecoder.decode(-101134651394301L)
                )
                StatUploader.saveRecordWithDefaults(
                    inmobi.page,
                    inmobi.activity,
                    StringDecoder.decode(-101169011132669L),
                    PlatformName.getName(inmobi.adsStatus.name),
                    PlatformType.getName(inmobi.adsStatus.type),
                    inmobi.adid
                )
                inmobi.request.incrementTodayCount()
            }
            inmobi.request.dispatchListener
                ?.onAdShow()
            // Once the entry is removed after display, a later onDestroy releases the ad.
            cache.remove(inmobi.adid)
        }

        override fun onAdClicked(ad: InMobiInterstitial, map: Map<Any?, Any?>?) {
            super.onAdClicked(ad, map)
            StringDecoder.decode(-101190485969149L)
            AdConfigHolder.getSharedInstance().adConfig
            // As with display, logging and the stat record need a config, but onAdClicked reaches
            // the listener regardless.
            if (AdConfigHolder.getSharedInstance().adConfig != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-101276385315069L),
                    StringDecoder.decode(-101293565184253L),
                    inmobi.page,
                    StringDecoder.decode(-101315040020733L),
                    PlatformName.getName(inmobi.adsStatus.name),
                    StringDecoder.decode(-101357989693693L),
                    PlatformType.getName(inmobi.adsStatus.type),
                    StringDecoder.decode(-101392349432061L),
                    StringDecoder.decode(-101443889039613L)
                )
                StatUploader.saveRecordWithDefaults(
                    inmobi.page,
                    inmobi.activity,
                    StringDecoder.decode(-101469658843389L),
                    PlatformName.getName(inmobi.adsStatus.name),
                    PlatformType.getName(inmobi.adsStatus.type),
                    inmobi.adid
                )
            }
            inmobi.request.dispatchListener
                ?.onAdClicked()
        }

        override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, adInfo: AdMetaInfo) {
            super.onAdLoadSucceeded(inMobiInterstitial, adInfo)
            StringDecoder.decode(-100670794926333L)
            AdConfigHolder.getSharedInstance().adConfig
            // The load time is stamped and the wrapper cached before the validity check, so even a
            // load that arrives too late stays in the cache.
            inmobi.loadTime = System.currentTimeMillis()
            cache.put(inmobi.adid, inmobi)
            // The ad is offered only while the activity, this wrapper and its timeout are all
            // still live. For example, a load that finishes after isTimeout was set goes to
            // onDestroy, which keeps the ad because it was just cached.
            if (!inmobi.activity.isDestroyed && !inmobi.isDestroy && !inmobi.isTimeout) {
                inmobi.isFinishLoad = true
                inmobi.cancelTimeout()
                inmobi.request.dispatchListener
                    ?.onAdViewReady(inmobi, null)
            } else {
                inmobi.onDestroy()
                StringDecoder.decode(-100765284206845L)
                AdConfigHolder.getSharedInstance().adConfig
            }
        }

        override fun onRewardsUnlocked(ad: InMobiInterstitial, rewards: Map<Any?, Any?>?) {
            super.onRewardsUnlocked(ad, rewards)
            StringDecoder.decode(-100550535842045L)
            AdConfigHolder.getSharedInstance().adConfig
            // Only the flag changes; the reward map is not read.
            inmobi.hasGetRewarded = true
        }
    }
}
