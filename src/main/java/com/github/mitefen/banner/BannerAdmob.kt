/*
 * Loads an AdMob banner on the UI thread and routes the SDK's lifecycle callbacks to statistics
 * and to the dispatcher's listener. load builds an AdView with the ad id and a size picked by
 * isBanner(), then attaches AdmobListener and starts loadAd. An exception there sends the
 * dispatcher on to the loader's next platform. The listener shares the isFirstShow flag with its
 * BannerAdmob: onAdImpression sets it once, and onAdFailedToLoad reads it to choose between
 * falling back and reporting a load. onAdLoaded puts the view into a container and hands it to the
 * dispatcher's listener.
 */
package com.github.mitefen.banner

import app.rewarded.overlay.AdConfigHolder
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.ads5.AdUtils
import app.analytics.CochavaEventLogger
import android.app.Activity
import android.view.ViewGroup
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.ClickTracker
import com.common.statistics.utils.StatUploader
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import ads.crypto.StringDecoder2

class BannerAdmob(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    var admobBanner: AdView? = null
    /**
     * Stays false until the first impression. Only the listener's onAdImpression sets it, and
     * nothing in this class resets it.
     */
    var isFirstShow = false

    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            try {
                admobBanner = AdView(activity)
                // A null adid throws here. The catch below then moves on to the next platform.
                admobBanner!!.adUnitId = adid!!
                val request = AdRequest.Builder()
                        .build()
                admobBanner!!.setAdSize(if (isBanner()) AdSize.BANNER else AdSize.MEDIUM_RECTANGLE)
                admobBanner!!.adListener = AdmobListener(this)
                admobBanner!!.loadAd(request)
            } catch (e: Exception) {
                e.printStackTrace()
                // this.request is the base class's AdDispatcher. The local AdRequest of the same
                // name is out of scope inside the catch block.
                loader.loadNextAd(this.request)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is destroyed but the field is not cleared, so admobBanner stays non-null
        // afterwards.
        if (admobBanner != null) {
            admobBanner!!.destroy()
        }
    }

    /**
     * Every callback except onAdFailedToLoad and onAdOpened returns early when the activity is
     * already destroyed.
     */
    class AdmobListener(private val admob: BannerAdmob) : AdListener() {
        override fun onAdClicked() {
            super.onAdClicked()
            StringDecoder2.decode(-140442192087293L)
            AdConfigHolder.sharedInstance.adHandle
            val activity = admob.activity
            if (activity.isDestroyed) {
                admob.activity.javaClass.toString()
                StringDecoder2.decode(-140515206531325L)
                AdConfigHolder.sharedInstance.adHandle
                return
            }
            // The click count goes up before the handle check, so clicks are counted even when no
            // handle exists.
            ClickTracker.incrementCountD()
            // The event log and the stored record need a handle. The dispatcher notification below
            // does not.
            if (AdConfigHolder.sharedInstance.adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(StringDecoder2.decode(-140545271302397L),
                    StringDecoder2.decode(-140562451171581L),
                    admob.page,
                    StringDecoder2.decode(-140583926008061L),
                    PlatformName.getName(admob.adsStatus.name),
                    StringDecoder2.decode(-140626875681021L),
                    PlatformType.getName(admob.adsStatus.type),
                    StringDecoder2.decode(-140661235419389L),
                    StringDecoder2.decode(-140712775026941L))
                StatUploader.saveRecordWithDefaults(admob.page,
                    admob.activity,
                    StringDecoder2.decode(-140738544830717L),
                    PlatformName.getName(admob.adsStatus.name),
                    PlatformType.getName(admob.adsStatus.type),
                    admob.adid)
            }
            if (admob.request.dispatchListener != null) {
                admob.adsStatus
                admob.page
                admob.adid
                admob.request.dispatchListener
                    ?.onAdClicked()
            }
        }

        override fun onAdClosed() {
            super.onAdClosed()
            StringDecoder2.decode(-140747134765309L)
            AdConfigHolder.sharedInstance.adHandle
            val activity = admob.activity
            if (activity.isDestroyed) {
                admob.activity.javaClass.toString()
                StringDecoder2.decode(-140854508947709L)
                AdConfigHolder.sharedInstance.adHandle
                return
            }
            if (admob.request.dispatchListener != null) {
                admob.adsStatus
                admob.page
                admob.adid
                admob.request.dispatchListener
                    ?.onAdClose()
            }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            StringDecoder2.decode(-140205968886013L)
            loadAdError.message
            AdConfigHolder.sharedInstance.adHandle
            // The view is destroyed before either branch runs, so a failed load never leaves a
            // live AdView behind.
            admob.onDestroy()
            // If the first load fails (isFirstShow false), the next platform is tried. A failure
            // after an impression was already recorded, such as a later refresh, instead reports
            // onAdLoaded and stays on AdMob.
            if (!admob.isFirstShow) {
                try {
                    // 加载下一平台
                    admob.loader.loadNextAd(admob.request)
                } catch (e: Exception) {
                    // Exceptions from loadNextAd are printed and swallowed, so the SDK callback
                    // returns normally.
                    e.printStackTrace()
                }
            } else {
                if (admob.request.dispatchListener != null) {
                    admob.request.dispatchListener
                        ?.onAdLoaded()
                }
            }
        }

        override fun onAdImpression() {
            super.onAdImpression()
            StringDecoder2.decode(-140884573718781L)
            AdConfigHolder.sharedInstance.adHandle
            // Only callback when show first
            val activity = admob.activity
            if (activity.isDestroyed) {
                admob.activity.javaClass.toString()
                StringDecoder2.decode(-140966178097405L)
                AdConfigHolder.sharedInstance.adHandle
                return
            }
            // Only the first impression gets past this guard. A second impression returns here, so
            // recordImpression, incrementTodayCount, the event and onAdShow each run at most once
            // per instance.
            if (admob.isFirstShow) {
                return
            }
            admob.isFirstShow = true
            ClickTracker.recordImpression()
            admob.request.incrementTodayCount()
            if (AdConfigHolder.sharedInstance.adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-140996242868477L),
                    StringDecoder2.decode(-141013422737661L),
                    admob.page,
                    StringDecoder2.decode(-141034897574141L),
                    PlatformName.getName(admob.adsStatus.name),
                    StringDecoder2.decode(-141077847247101L),
                    PlatformType.getName(admob.adsStatus.type),
                    StringDecoder2.decode(-141112206985469L),
                    StringDecoder2.decode(-141163746593021L))
            }
            if (admob.request.dispatchListener != null) {
                admob.adsStatus
                admob.page
                admob.adid
                admob.request.dispatchListener
                    ?.onAdShow()
            }
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            StringDecoder2.decode(-140291868231933L)
            AdConfigHolder.sharedInstance.adHandle
            val activity = admob.activity
            // This also stops when the base class marks the banner destroyed. The view is
            // destroyed and no listener is told.
            if (activity.isDestroyed || admob.isDestroy) {
                admob.onDestroy()
                StringDecoder2.decode(-140373472610557L)
                AdConfigHolder.sharedInstance.adHandle
                return
            }
            // If the view already has a parent, such as on a later onAdLoaded, it is detached
            // first. vg keeps that old parent.
            var vg: ViewGroup? = null
            if (admob.admobBanner != null) {
                val parent = admob.admobBanner!!.parent
                if (parent != null) {
                    vg = parent as ViewGroup
                    if (vg != null) {
                        vg.removeView(admob.admobBanner)
                    }
                }
            }
            // When the old parent is still attached to a window, the view goes straight back into
            // it and no onAdViewReady is sent.
            if (vg != null && vg.isAttachedToWindow) {
                vg.addView(admob.admobBanner)
            } else {
                // Otherwise addBannerMargin gives the container, which may be null (the ?. calls
                // allow for that). Its height is set to 70 dp converted by AdUtils.dpToPx.
                val vg2 = admob.addBannerMargin(
                    admob.admobBanner)
                val height: Int = AdUtils.dpToPx(admob.activity, 70)
                // Existing layout params are reused, or MATCH_PARENT by height params are created.
                // The height is overwritten in both cases, and nothing is applied when vg2 is
                // null.
                val params = vg2?.layoutParams
                    ?: ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height)
                params.height = height
                vg2?.layoutParams = params
                // 回调成功
                if (admob.request.dispatchListener != null) {
                    admob.adsStatus
                    admob.page
                    admob.adid
                    admob.request.dispatchListener
                        ?.onAdViewReady(admob, vg2)
                }
            }
        }

        /**
         * Does nothing. Clicks are handled in onAdClicked.
         */
        override fun onAdOpened() {}
    }
}
