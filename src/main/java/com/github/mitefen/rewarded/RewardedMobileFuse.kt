/*
 * Loads and shows a MobileFuse rewarded ad for one ad unit id, and can reuse an already loaded
 * instance from a shared per-id cache. initMobileFuse checks the id, applies test mode and privacy
 * preferences, and starts the SDK. loadAds either hands a recent, still-loaded cached ad to the
 * dispatch listener after rebinding it, or creates a new ad, starts the timeout and begins
 * loading. Any exception while loading falls through to the loader's next ad.
 */
package com.github.mitefen.rewarded

import android.app.Activity
import android.text.TextUtils
import app.ads5.AdsLogger
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import app.service.DelayedTask
import app.statistics.SettingsProvider
import app.sync.CommonUtils
import ads.crypto.StringDecoder2
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseRewardedAd
import com.mobilefuse.sdk.MobileFuseSettings
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences
import java.util.Date

class RewardedMobileFuse(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher,
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    var rewarded: MobileFuseRewardedAd? = null

    init {
        CommonUtils.checkParameters(
            -97131741874429L, activity, -97170396580093L,
            page, -97191871416573L, adid, -97213346253053L, adsStatus,
            -97256295926013L, loader, -97286360697085L, request
        )
    }

    fun loadAds() {
        try {
            val cacheAd = cache[adid]
            if (cacheAd != null) {
                // The reuse window is 30 * 60 * 1000 = 1,800,000 ms. An entry loaded 29 minutes
                // ago is reused, while one loaded 31 minutes ago is evicted below.
                if (System.currentTimeMillis() - cacheAd.loadTime < 30 * 60 * 1000) {
                    if (cacheAd.rewarded?.isLoaded == true) {
                        // The cached instance is rebound to this request's activity, page, status,
                        // loader and dispatcher. That instance, not this one, is what
                        // onAdViewReady receives.
                        cacheAd.activity = this.activity
                        cacheAd.page = this.page
                        cacheAd.adsStatus = this.adsStatus
                        cacheAd.loader = this.loader
                        cacheAd.request = this.request
                        StringDecoder2.decode(-97320720435453L)
                        Date(cacheAd.loadTime).toString()
                        AdsLogger.log()
                        request.dispatchListener?.onAdViewReady(
                            cacheAd,
                            null
                        )
                        return
                    }
                }
                // Reached when the entry is too old or not loaded; it is removed and a new ad is
                // built in its place.
                StringDecoder2.decode(-97488224159997L)
                AdsLogger.log()
                cache.remove(adid)
            }
            rewarded = MobileFuseRewardedAd(activity, adid)
            rewarded!!.setListener(MobileFuseAdListener())
            startTimeout()
            rewarded!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            // The fallback has its own try, so an exception from loadNextAd is printed instead of
            // propagating.
            try {
                loader.loadNextAd(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(DelayedTask(this, 3))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // The ad reference is cleared only when the cache holds no entry for this adid.
        if (cache[adid] == null) {
            rewarded = null
        }
    }

    override fun show() {
        if (rewarded?.isLoaded == true) {
            rewarded!!.showAd()
        }
    }

    companion object {
        // Loaded ads kept per ad unit id
        val cache = LinkedHashMap<String, RewardedMobileFuse>()

        fun initMobileFuse(rewardedMobileFuse: RewardedMobileFuse) {
            // An empty id skips all SDK setup and moves the request straight to the next ad.
            if (TextUtils.isEmpty(rewardedMobileFuse.adid)) {
                StringDecoder2.decode(-97634253048061L)
                AdsLogger.log()
                rewardedMobileFuse.loader.loadNextAd(rewardedMobileFuse.request)
                return
            }
            // Without app services, nothing is initialized and no next ad is requested.
            if (AdConfigHolder.sharedInstance.appServicesHolder == null) {
                return
            }
            // In test mode the SDK is switched to test mode. Unless adid already starts with a
            // decoded marker, a decoded prefix is put in front of it.
            if ((AdConfigHolder.sharedInstance.appServicesHolder as SettingsProvider).isTestMode) {
                MobileFuseSettings.setTestMode(true)
                if (!rewardedMobileFuse.adid.startsWith(StringDecoder2.decode(-97775986968829L))) {
                    rewardedMobileFuse.adid = StringDecoder2.decode(-97801756772605L) + rewardedMobileFuse.adid
                }
            }
            val mobileFusePrivacyPreferences = MobileFusePrivacyPreferences.Builder()
                .setSubjectToCoppa(false).setUsPrivacyConsentString(StringDecoder2.decode(-97827526576381L))
                .build()
            MobileFuse.setPrivacyPreferences(mobileFusePrivacyPreferences)
            AdConfigHolder.initialize()
            // The second argument is an empty string if appServicesHolder is non-null after
            // initialize(), and otherwise null.
            MobileFuse.init(
                rewardedMobileFuse.activity,
                if (AdConfigHolder.sharedInstance.appServicesHolder != null) "" else null,
                MobileFuseInitListener()
            )
        }
    }

}
