/*
 * Runs one deferred action, picked by the integer type, against a target object that is passed in
 * untyped. Each branch casts target to the class that its type expects, so a mismatched pair
 * throws ClassCastException when run is called. The ad branches record a click or a load result,
 * notify the request's callback, and in two cases post a follow-up runnable on the main looper
 * 1500 ms later. The rewarded Pangle branch goes one of four ways: it skips to the loader's next
 * ad, reuses a fresh cached ad, starts a new load, or initializes the SDK first.
 */
package ads.tasks

import com.rensavo.loop.maker.tap.R
import app.rewarded.overlay.AdConfigHolder
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomLoadingActivity
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoBActivity
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.platform.banner.BannerMobfox
import com.common.statistics.platform.full.FullMobfox
import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.L
import com.common.statistics.utils.StatUploader
import com.github.mitefen.full.FullVerizon
import com.github.mitefen.nativead.NativeMobileFuse
import com.github.mitefen.rewarded.RewardedPangle
import com.inmobi.ads.controllers.e
import com.inmobi.media.l0
import crypto.StringDecoder
import ads.crypto.StringDecoder2
import ads.launcher.AdSdkLoadRunnable
import ads.runner.AdLoadRunnable
import app.service.Task2
import java.util.Date

/**
 * type selects the branch: 0 through 9 each expect a specific target class, and any other value,
 * negative ones included, falls to the l0 branch.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as RandomLoadingActivity
                // Each !! throws NullPointerException if that animation view is unset, and the
                // animations after it then never start.
                activity.mainAnimation!!.playAnimation()
                activity.animation4!!.playAnimation()
                activity.animation3!!.playAnimation()
                activity.animation2!!.playAnimation()
                activity.animation1!!.playAnimation()
            }
            1 -> {
                val activity = target as SubscribeVideoBActivity
                // The runnable can fire after the activity has been torn down, so the close button
                // is only revealed while the activity is still alive.
                if (!activity.isDestroyed) {
                    activity.closeButton.visibility = View.VISIBLE
                }
            }
            2 -> {
                val task = target as Task2
                task.call()
            }
            3 -> {
                val bannerMobfox = target as BannerMobfox
                L.log(StringDecoder.decode(-2567947558423385963L))
                // The click is saved as a statistics record before the request's callback hears
                // about it, so the record exists even when no callback is registered.
                StatUploader.saveRecordWithDefaults(bannerMobfox.senseName, bannerMobfox.loader.context, StringDecoder.decode(-2567947635732797291L), PlatformName.getName(bannerMobfox.adsStatus.name), PlatformType.getName(bannerMobfox.adsStatus.type), bannerMobfox.adid)
                if (bannerMobfox.request.adsCallback != null) {
                    bannerMobfox.request.adsCallback.onAdClicked(bannerMobfox.adsStatus, bannerMobfox.senseName, bannerMobfox.adid)
                }
                try {
                    // The follow-up always goes to the main looper, whichever thread run executes
                    // on, with AdSdkLoadRunnable mode 0; the try only covers building and posting
                    // it.
                    Handler(Looper.getMainLooper()).postDelayed(AdSdkLoadRunnable(bannerMobfox, 0), 1500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                val fullMobfox = target as FullMobfox
                FullMobfox.cachedAds
                L.log(StringDecoder.decode(-2567917566666757995L))
                // loadTime is stamped before the checks, so a discarded ad still gets a fresh
                // timestamp.
                fullMobfox.loadTime = System.currentTimeMillis()
                // The load counts only if the wrapper and its host activity are both alive and
                // loadRequested is false; otherwise the ad is destroyed and the activity class and
                // its destroyed flag are logged.
                if (!fullMobfox.destroyed && !fullMobfox.activity.isDestroyed() && !fullMobfox.loadRequested) {
                    fullMobfox.loaded = true
                    // Marking loaded and cancelling the load timer come before the callback, so
                    // the callback sees the finished state.
                    fullMobfox.cancelLoadTimer()
                    if (fullMobfox.request.adsCallback != null) {
                        fullMobfox.request.adsCallback.onAdLoadWithAdid(fullMobfox, null, fullMobfox.adsStatus, fullMobfox.senseName, fullMobfox.adid)
                    }
                } else {
                    fullMobfox.onDestroy()
                    val sb = StringBuilder().also { it.append(fullMobfox.activity.javaClass.name).append(StringDecoder.decode(-2567917648271136619L)).append(fullMobfox.activity.isDestroyed()) }
                    L.log(sb.toString())
                }
            }
            5 -> {
                val nativeMobfox = target as NativeMobfox
                NativeMobfox.DEFAULT_INDEX
                L.log(StringDecoder.decode(-2567940295633688427L))
                // Unlike the banner branch, the platform type string here has a separator and
                // extraInfo appended to it before it is saved.
                StatUploader.saveRecordWithDefaults(nativeMobfox.senseName, nativeMobfox.loader.context, StringDecoder.decode(-2567940372943099755L), PlatformName.getName(nativeMobfox.adsStatus.name), PlatformType.getName(nativeMobfox.adsStatus.type) + StringDecoder.decode(-2567940381533034347L) + nativeMobfox.extraInfo, nativeMobfox.adid)
                if (nativeMobfox.request.adsCallback != null) {
                    nativeMobfox.request.adsCallback.onAdClicked(nativeMobfox.adsStatus, nativeMobfox.senseName, nativeMobfox.adid)
                }
                try {
                    // This is the same 1500 ms main-looper delay as the banner branch, but it uses
                    // AdLoadRunnable in mode 1.
                    Handler(Looper.getMainLooper()).postDelayed(AdLoadRunnable(nativeMobfox, 1), 1500)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            6 -> {
                val full = target as FullVerizon
                FullVerizon.loadAd(full)
            }
            7 -> {
                val nativeMobileFuse = target as NativeMobileFuse
                NativeMobileFuse.onScheduledRun(nativeMobileFuse)
            }
            8 -> {
                val pangle = target as RewardedPangle
                // Without an ad id nothing can be requested, so the loader moves on to the next ad
                // for the same request.
                if (TextUtils.isEmpty(pangle.adid)) {
                    StringDecoder2.decode(-90994233608445L)
                    AdConfigHolder.AppServicesHolder.getInstance().adHandle
                    pangle.loader.loadNextAd(pangle.request)
                } else {
                    // With no adHandle available, this ad is likewise skipped in favour of the
                    // loader's next one.
                    if (AdConfigHolder.AppServicesHolder.getInstance().adHandle == null) {
                        StringDecoder2.decode(-91118787660029L)
                        AdConfigHolder.AppServicesHolder.getInstance().adHandle
                        pangle.loader.loadNextAd(pangle.request)
                    } else {
                        val builder = com.bytedance.sdk.openadsdk.api.init.PAGConfig.Builder()
                        val build = builder.appId("YOUR_PANGLE_APP_ID").appIcon(R.mipmap.ic_launcher).debugLog(false).build()
                        var cachedAds = com.github.mitefen.rewarded.RewardedPangle.cache
                        // Cache reuse and loading happen only after a successful SDK init;
                        // otherwise init runs with an InitCallback that wraps this same pangle
                        // instance.
                        if (com.bytedance.sdk.openadsdk.api.init.PAGSdk.isInitSuccess()) {
                            val rewardedPangle = cachedAds[pangle.adid] as com.github.mitefen.rewarded.RewardedPangle?
                            if (rewardedPangle != null) {
                                // Reuse a cached ad loaded less than 30 minutes ago
                                if (System.currentTimeMillis() - rewardedPangle.loadTime < 1800000L && rewardedPangle.rewardedAd != null) {
                                    // The cached instance is rebound to the current activity,
                                    // page, status, loader and request, so its later events go to
                                    // this request and not the one that first loaded it.
                                    rewardedPangle.activity = pangle.activity
                                    rewardedPangle.page = pangle.page
                                    rewardedPangle.adsStatus = pangle.adsStatus
                                    rewardedPangle.loader = pangle.loader
                                    rewardedPangle.request = pangle.request
                                    StringDecoder2.decode(-91307766221053L)
                                    Date(rewardedPangle.loadTime).toString()
                                    AdConfigHolder.AppServicesHolder.getInstance().adHandle
                                    val listener = pangle.request.dispatchListener
                                    if (listener != null) {
                                        pangle.adsStatus
                                        pangle.page
                                        pangle.adid
                                        listener.onAdViewReady(rewardedPangle, null)
                                    }
                                    // Returning here skips startTimeout and the network load,
                                    // because the cached ad has already been reported as ready.
                                    return
                                } else {
                                    StringDecoder2.decode(-91458090076413L)
                                    AdConfigHolder.AppServicesHolder.getInstance().adHandle
                                    cachedAds.remove(pangle.adid)
                                }
                            }
                            // The timeout is started before loadAd, and LoadCallback keeps a
                            // reference to this pangle instance, so the callback can report back
                            // against the instance that started the timeout.
                            pangle.startTimeout()
                            val request = com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest()
                            com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd.loadAd(pangle.adid, request, com.github.mitefen.rewarded.RewardedPangle.LoadCallback(pangle))
                        } else {
                            com.bytedance.sdk.openadsdk.api.init.PAGSdk.init(pangle.activity, build, com.github.mitefen.rewarded.RewardedPangle.InitCallback(pangle))
                        }
                    }
                }
            }
            9 -> {
                // The target is handed to a static method on its own class.
                val controller = target as e
                e.OooOO0o(controller)
            }
            else -> {
                // The target is handed to a static member of its own class.
                val mediaTarget = target as l0
                l0.c.a(mediaTarget)
            }
        }
    }
}
