package com.github.mitefen.nativead

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ads.tasks.TaskRunnable
import app.ads.nativead.NativeAdClickListener
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.ClickTracker
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseNativeAd
import com.mobilefuse.sdk.SdkInitListener

/**
 * MobileFuse native ad (TaskRunnable kind 7 runs onScheduledRun): the SDK is initialised, the ad
 * loaded, and its title, text, media and call-to-action placed in a plain vertical layout; the
 * call-to-action opens the display URL (NativeAdClickListener).
 */
class NativeMobileFuse(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    var nativeAd: MobileFuseNativeAd? = null

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(TaskRunnable(this, 7))
    }

    override fun onDestroy() {
        super.onDestroy()
        nativeAd = null
    }

    private fun loadAds() {
        try {
            val ad = MobileFuseNativeAd(activity, adid)
            nativeAd = ad
            ad.setListener(object : MobileFuseNativeAd.Listener {
                override fun onAdLoaded() {
                    if (activity.isDestroyed || isDestroy) {
                        onDestroy()
                        return
                    }
                    request.dispatchListener?.onAdViewReady(this@NativeMobileFuse, buildView(ad))
                }

                override fun onAdNotFilled() {
                    onDestroy()
                    loader.loadNextAd(request)
                }

                override fun onAdRendered() {
                    ClickTracker.recordImpression()
                    request.incrementTodayCount()
                    request.dispatchListener?.onAdShow()
                }

                override fun onAdClicked() {
                    ClickTracker.incrementCountD()
                    request.dispatchListener?.onAdClicked()
                }

                override fun onAdExpired() {
                    onDestroy()
                }

                override fun onAdError(adError: AdError?) {
                    onDestroy()
                    loader.loadNextAd(request)
                }
            })
            ad.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            loader.loadNextAd(request)
        }
    }

    private fun buildView(ad: MobileFuseNativeAd): View {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        val title = TextView(activity)
        if (ad.hasTitle()) title.text = ad.getTitle("")
        layout.addView(title)
        val description = TextView(activity)
        if (ad.hasDescriptionText()) description.text = ad.getDescriptionText("")
        layout.addView(description)
        val media = FrameLayout(activity)
        ad.mainContentView?.let { media.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
        layout.addView(media)
        val cta = Button(activity)
        if (ad.hasCtaButtonText()) cta.text = ad.getCtaButtonText("")
        if (ad.hasDisplayUrl()) cta.setOnClickListener(NativeAdClickListener(ad.getDisplayUrl(""), this))
        layout.addView(cta)
        ad.registerViewForInteraction(media, arrayListOf<View>(title, description))
        return layout
    }

    companion object {
        @JvmStatic
        fun onScheduledRun(native: NativeMobileFuse) {
            if (TextUtils.isEmpty(native.adid) || AdConfigHolder.getInstance().adHandle == null) {
                native.loader.loadNextAd(native.request)
                return
            }
            if (StatManager.isMobileFuseInit) {
                native.loadAds()
                return
            }
            MobileFuse.init(native.activity, "", object : SdkInitListener {
                override fun onInitSuccess() {
                    StatManager.isMobileFuseInit = true
                    StatManager.getInstance().postRunOnUiThread { native.loadAds() }
                }

                override fun onInitError() {
                    StatManager.getInstance().postRunOnUiThread { native.loader.loadNextAd(native.request) }
                }
            })
        }
    }
}
