package com.github.mitefen.nativead

import android.app.Activity
import ads.runner.AdLoadTask
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.ClickTracker

/**
 * AppLovin MAX native ad (ads.runner.AdLoadTask kind 4 loads; its revenue is reported by
 * app.callback2.ActionTask).
 */
class NativeMax(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    var maxAdLoader: MaxNativeAdLoader? = null
    var nativeAd: MaxAd? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdLoadTask(this, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.let { maxAdLoader?.destroy(it) }
        maxAdLoader?.destroy()
        maxAdLoader = null
        nativeAd = null
    }

    class NativeMaxAdListener(private val max: NativeMax) : MaxNativeAdListener() {
        override fun onNativeAdLoaded(view: MaxNativeAdView?, ad: MaxAd) {
            max.nativeAd = ad
            if (max.activity.isDestroyed || max.isDestroy) {
                max.onDestroy()
                return
            }
            max.request.dispatchListener?.onAdViewReady(max, view)
        }

        override fun onNativeAdLoadFailed(adUnitId: String, error: MaxError?) {
            max.onDestroy()
            max.loader.loadNextAd(max.request)
        }

        override fun onNativeAdClicked(ad: MaxAd) {
            ClickTracker.incrementCountD()
            max.request.dispatchListener?.onAdClicked()
        }
    }
}
