package com.github.mitefen.rewarded

import android.app.Activity
import android.text.TextUtils
import ads.launcher.AdSdkLoadRunnable
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.statistics.SettingsProvider
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.ClickTracker
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

/**
 * Unity rewarded ad: the placement is ready once the SDK has initialised (AdSdkLoadRunnable kind
 * 6 starts it).
 */
class RewardedUnity(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    private var hasLoadAds = false

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdSdkLoadRunnable(this, 6))
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        hasLoadAds = false
    }

    override fun show() {
        if (hasLoadAds) UnityAds.show(activity, adid, UnityAdsShowOptions(), showListener)
    }

    private val showListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(placementId: String?, error: UnityAds.UnityAdsShowError?, message: String?) {
            hasLoadAds = false
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            ClickTracker.recordImpression()
            request.incrementTodayCount()
            request.dispatchListener?.onAdShow()
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            ClickTracker.incrementCountD()
            request.dispatchListener?.onAdClicked()
        }

        override fun onUnityAdsShowComplete(placementId: String?, state: UnityAds.UnityAdsShowCompletionState?) {
            hasLoadAds = false
            // An earned reward reaches the listener as onAdLoadFailed before onAdClose.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) request.dispatchListener?.onAdLoadFailed()
            request.dispatchListener?.onAdClose()
        }
    }

    companion object {
        @JvmStatic
        fun loadads(unity: RewardedUnity) {
            val adHandle = AdConfigHolder.getInstance().adHandle
            if (TextUtils.isEmpty(unity.adid) || adHandle == null) {
                unity.loader.loadNextAd(unity.request)
                return
            }
            unity.startTimeout()
            UnityAds.initialize(unity.activity.applicationContext, "", (adHandle as SettingsProvider).isTestMode,
                object : IUnityAdsInitializationListener {
                    override fun onInitializationComplete() {
                        if (unity.activity.isDestroyed || unity.isDestroy || unity.isTimeout) return
                        unity.hasLoadAds = true
                        unity.isFinishLoad = true
                        unity.cancelTimeout()
                        unity.request.dispatchListener?.onAdViewReady(unity, null)
                    }

                    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
                        unity.onDestroy()
                        if (!unity.isTimeout) unity.loader.loadNextAd(unity.request)
                    }
                })
        }
    }
}
