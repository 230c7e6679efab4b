/*
 * Runs one deferred ad-loading step, chosen by an integer type code, on a target cast to the class
 * that code expects. Several cases only forward the target to a static method. Case 1 sends one of
 * two broadcasts. Cases 4 and 5 keep a per-class cache keyed by ad id. A young, usable entry is
 * given the new request's fields and reported through dispatchListener.onAdViewReady. Otherwise
 * the entry is removed and a fresh load starts under a timeout. A mismatched type and target fails
 * the cast with ClassCastException.
 */
package ads.runner

import android.content.Intent
import android.text.TextUtils
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.MessageDecoder
import ads.crypto.StringDecoder
import com.common.statistics.constant.TableName
import com.common.statistics.platform.base.BaseAdUtils
import com.common.statistics.platform.full.FullMobileFuse
import com.common.statistics.platform.nativead.NativeMobfox
import com.github.mitefen.banner.BannerMobileFuse
import com.github.mitefen.full.FullAdcolony
import com.github.mitefen.full.FullVungle
import com.github.mitefen.rewarded.RewardedSmaato
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.util.OneTimeAction
import com.smaato.sdk.rewarded.RewardedInterstitial
import com.smaato.sdk.rewarded.RewardedInterstitialAd
import com.smaato.sdk.video.vast.widget.element.VastElementView
import com.vungle.warren.Vungle
import java.util.Date

/**
 * The target and selector are fixed at construction. Types 0 to 7 have their own cases; every
 * other value goes to the final branch.
 */
class AdLoadRunnable(@JvmField val target: Any, @JvmField val type: Int): Runnable {

    override fun run() {
        when (type) {
            0 -> {
                FullMobileFuse.initAndLoad(target as FullMobileFuse)
            }
            1 -> {
                // The target is a native ad, but it sends the same kind of two-way broadcast,
                // chosen by TableName.checkTable on the sense name. If neither table matches,
                // nothing is sent.
                val utils: BaseAdUtils = target as NativeMobfox
                if (TableName.checkTable(utils.senseName, 1)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940390122968939L)))
                } else if (TableName.checkTable(utils.senseName, 3)) {
                    utils.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567940437367609195L)))
                }
            }

            2 -> {
                BannerMobileFuse.initSdk(target as BannerMobileFuse)
            }
            3 -> {
                FullAdcolony.loadAd(target as FullAdcolony)
            }

            4 -> {
                val fullVungle = target as FullVungle
                // With an empty ad id or no config, the request goes back to loader.loadNext and
                // nothing is loaded here.
                if (TextUtils.isEmpty(fullVungle.adid)) {
                    MessageDecoder.decode(-9033372698877L)
                    AdConfigHolder.instance.config
                    fullVungle.loader.loadNext(fullVungle.request)
                } else if (AdConfigHolder.instance.config == null) {
                    MessageDecoder.decode(-9140746881277L)
                    AdConfigHolder.instance.config
                    fullVungle.loader.loadNext(fullVungle.request)
                } else {
                    val cache = FullVungle.cache
                    // Example of the age check below: an entry loaded 10 minutes ago (600,000 ms)
                    // that still reports isLoadAds is reused. One that is 40 minutes old, or not
                    // loaded, is removed.
                    val cached = cache[fullVungle.adid] as FullVungle?
                    if (cached != null) {
                        // reuse a cached ad loaded less than 30 minutes ago
                        if (System.currentTimeMillis() - cached.loadTime < 1800000L && cached.isLoadAds) {
                            // The reused entry takes over the caller's activity, page, status,
                            // loader and request, so later calls act for the current caller.
                            cached.activity = fullVungle.activity
                            cached.page = fullVungle.page
                            cached.adsStatus = fullVungle.adsStatus
                            cached.loader = fullVungle.loader
                            cached.request = fullVungle.request
                            MessageDecoder.decode(-9329725442301L)
                            Date(cached.loadTime).toString()
                            AdConfigHolder.instance.config
                            val callback = fullVungle.request.dispatchListener
                            if (callback != null) {
                                fullVungle.adsStatus
                                fullVungle.page
                                fullVungle.adid
                                // The listener receives the cached object with a null second
                                // argument, and the return below keeps a new load from starting.
                                callback.onAdViewReady(cached, null)
                            }
                            return
                        }
                        MessageDecoder.decode(-9462869428477L)
                        AdConfigHolder.instance.config
                        cache.remove(fullVungle.adid)
                    }
                    // The timeout starts only when a real load begins. If Vungle is not
                    // initialized, no load is tried at all.
                    if (Vungle.isInitialized()) {
                        fullVungle.startTimeout()
                        Vungle.loadAd(fullVungle.adid, FullVungle.LoadCallback(fullVungle))
                    } else {
                        MessageDecoder.decode(-9544473807101L)
                        AdConfigHolder.instance.config
                        // The target is destroyed before the loader moves on. An exception from
                        // loadNext is printed and not rethrown.
                        fullVungle.onDestroy()
                        try {
                            fullVungle.loader.loadNext(fullVungle.request)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            5 -> {
                val rewardedSmaato = target as RewardedSmaato
                if (TextUtils.isEmpty(rewardedSmaato.adid)) {
                    MessageDecoder.decode(-92175349614845L)
                    AdConfigHolder.instance.config
                    rewardedSmaato.loader.loadNext(rewardedSmaato.request)
                } else {
                    val cache = RewardedSmaato.cache
                    val cached = cache[rewardedSmaato.adid] as RewardedSmaato?
                    if (cached != null) {
                        // reuse a cached ad loaded less than 30 minutes ago that can still be shown
                        if (System.currentTimeMillis() - cached.loadTime < 1800000L) {
                            // An entry is reused only if it is under 30 minutes old and its ad is
                            // non-null and still available for presentation. Failing any of these,
                            // even when young, leads to its removal below.
                            val ad: RewardedInterstitialAd? = cached.rewardedAd
                            if (ad != null && ad.isAvailableForPresentation()) {
                                cached.activity = rewardedSmaato.activity
                                cached.page = rewardedSmaato.page
                                cached.adsStatus = rewardedSmaato.adsStatus
                                cached.loader = rewardedSmaato.loader
                                cached.request = rewardedSmaato.request
                                MessageDecoder.decode(-92299903666429L)
                                Date(cached.loadTime).toString()
                                AdConfigHolder.instance.config
                                val callback = rewardedSmaato.request.dispatchListener
                                if (callback != null) {
                                    rewardedSmaato.adsStatus
                                    rewardedSmaato.page
                                    rewardedSmaato.adid
                                    callback.onAdViewReady(cached, null)
                                }
                                return
                            }
                        }
                        MessageDecoder.decode(-92450227521789L)
                        AdConfigHolder.instance.config
                        cache.remove(rewardedSmaato.adid)
                    }
                    // The listener is created before the timeout starts. An exception from
                    // RewardedInterstitial.loadAd is only printed, so the loader gets no fallback
                    // if it is thrown.
                    val listener = RewardedSmaato.RewardedLoadListener(rewardedSmaato)
                    rewardedSmaato.startTimeout()
                    try {
                        RewardedInterstitial.loadAd(rewardedSmaato.adid, listener)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            6 -> {
                // Type 6 passes the target to a static method on BannerViewLoader, and the default
                // branch does the same on VastElementView.
                BannerViewLoader.OooO0OO(target as BannerViewLoader)
            }
            // Type 7 calls stop on the target cast to OneTimeAction.
            7 -> {
                (target as OneTimeAction).stop()
            }
            else ->{
                VastElementView.OooO0O0(target as VastElementView)
            }
        }
    }
}
