/*
 * Wraps an AppLovin MAX banner view for one placement. load builds a fresh MaxAdView on the UI
 * thread and attaches a listener that keeps a reference back to this object and drives its state.
 * A successful load hands a sized view to the dispatcher's listener. The first display sets
 * isFirstShow and counts the impression. A failed load either moves the loader on to the next ad
 * source or, once a banner has been shown, reports a load to the dispatcher instead.
 */
package com.github.mitefen.banner

import android.app.Activity
import android.view.ViewGroup
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import app.analytics.CochavaEventLogger
import ads.crypto.StringDecoder2
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader

class BannerMax(activity: Activity, page:String, adid:String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher):BaseBannerUtils(activity,page, adid,adsStatus,loader, request) {

    /**
     * Set only by onAdDisplayed and never reset here. It decides whether a later load failure
     * falls through to the next source or is reported as onAdLoaded.
     */
    var isFirstShow = false
    /**
     * Replaced on every load, and the listener sets it to null after a load failure, so every
     * access has to handle null.
     */
    var maxBanner: MaxAdView? = null
    /**
     * Holds the most recent ad passed to onAdLoaded. It is set even when that ad is then dropped
     * because the activity or banner is destroyed.
     */
    var adObject:MaxAd?=null

    override fun load() {
        // MaxAdView is a view, so it is created and loaded on the UI thread. Any previous view is
        // destroyed first, so each instance keeps at most one live banner.
        StatManager.getInstance().postRunOnUiThread(Runnable {
            if (maxBanner!=null){
                maxBanner!!.destroy()
                maxBanner=null
            }
            maxBanner = MaxAdView(adid, activity)
            // Each new view gets its own listener, but every listener reports back to this same
            // BannerMax instance.
            maxBanner!!.setListener(BannerAdListener2(this@BannerMax))
            maxBanner!!.loadAd()
        })

    }

     /**
      * Destroys the current view but leaves the field set. onAdLoadFailed clears the field itself
      * before calling this.
      */
     override fun onDestroy() {
        super.onDestroy()
        maxBanner?.destroy()
    }

     class BannerAdListener2(val banner: BannerMax):MaxAdViewAdListener {
        override fun onAdClicked(maxAd: MaxAd?) {
            StringDecoder2.decode(-136039850608893L)
            val sharedInstance = AdConfigHolder.getIns()
            val appServices = sharedInstance.adHandle
            val adConfig = AdConfigHolder.getIns().adHandle
            if (adConfig != null) {
                // Logging and the stat record run only when AdConfigHolder's adHandle is non-null.
                // The network label is the platform name, a hyphen, then the ad's network name.
                // Kotlin string concatenation turns a null maxAd into the text "null".
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-136104275118333L),
                    StringDecoder2.decode(-136121454987517L),
                    banner.page,
                    StringDecoder2.decode(-136142929823997L),
                    PlatformName.getName(banner.adsStatus.name)+"-"+maxAd?.networkName, StringDecoder2.decode(-136185879496957L),
                    PlatformType.getName(banner.adsStatus.type), StringDecoder2.decode(-136220239235325L), StringDecoder2.decode(-136271778842877L)
                )
                StatUploader.saveRecordWithDefaults(
                    banner.page,
                    banner.activity, StringDecoder2.decode(-136297548646653L),
                    PlatformName.getName(banner.adsStatus.name)+"-"+maxAd?.networkName,
                    PlatformType.getName(banner.adsStatus.type), banner.adid
                )
            }
            // The dispatcher is told about the click whether or not the logging branch ran.
            val listener = banner.request.dispatchListener
            listener?.onAdClicked()

        }

        override fun onAdCollapsed(maxAd: MaxAd?) {

        }

        override fun onAdLoadFailed(s: String?, maxError: MaxError?) {
            StringDecoder2.decode(-136306138581245L)
            maxError?.message
            val appServices = AdConfigHolder.getIns().adHandle
            // The failed view is destroyed and dropped so that the next load starts from a new
            // view.
            if (banner.maxBanner!=null) {
                banner.maxBanner!!.destroy()
                banner.maxBanner=null
            }

            banner.onDestroy()
            // Before the first impression, fall back to the next ad source
            if (!banner.isFirstShow){
                try {
                    // Exceptions from loadNextAd are caught and printed, so a failing fallback
                    // does not propagate out of the SDK callback.
                    banner.loader.loadNextAd(banner.request)
                } catch (e:Exception) {
                    e.printStackTrace()

                }
            }else{
                // After the first impression, a failed load is reported as onAdLoaded rather than
                // moving on to the next source.
                banner.request.dispatchListener?.onAdLoaded()
            }

        }

        override fun onAdDisplayed(maxAd: MaxAd?) {
            StringDecoder2.decode(-135606058911997L)
            val sharedInstance = AdConfigHolder.getIns()
            val appServices = sharedInstance.adHandle
            // Callbacks that arrive after the activity is destroyed return early, so the
            // impression state and counters stay unchanged.
            if (banner.activity.isDestroyed) {
                banner.activity.javaClass.toString()
                StringDecoder2.decode(-135679073356029L)
                val adConfig = AdConfigHolder.getIns().adHandle
                return
            }
            // Only the first display per instance logs the event, notifies onAdShow and increments
            // today's count. For example, three display callbacks increment the count once.
            if (!banner.isFirstShow){
                banner.isFirstShow = true
                if (AdConfigHolder.getIns().adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder2.decode(-135709138127101L),
                        StringDecoder2.decode(-135726317996285L),
                        banner.page,
                        StringDecoder2.decode(-135747792832765L), PlatformName.getName(banner.adsStatus.name) + "-" + maxAd?.networkName,
                        StringDecoder2.decode(-135790742505725L),
                        PlatformType.getName(banner.adsStatus.type),
                        StringDecoder2.decode(-135825102244093L),
                        StringDecoder2.decode(-135876641851645L)
                    )
                }
                banner.request.dispatchListener?.onAdShow()
                banner.request.incrementTodayCount()
            }
        }

        override fun onAdHidden(maxAd: MaxAd?) {
            StringDecoder2.decode(-135911001590013L)
            val sharedInstance = AdConfigHolder.getIns()
            val appServices = sharedInstance.adHandle
            if (banner.activity.isDestroyed) {
                banner.activity.javaClass.toString()
                StringDecoder2.decode(-136009785837821L)
                val adConfig = AdConfigHolder.getIns().adHandle
                return
            }

            // onAdClose is forwarded only while the activity is alive.
            banner.request.dispatchListener?.onAdClose()
        }

        override fun onAdExpanded(maxAd: MaxAd?) {

        }

        override fun onAdDisplayFailed(p0: MaxAd?, p1: MaxError?) {
            StringDecoder2.decode(-136392037927165L)
            p1?.message
            val sharedInstance = AdConfigHolder.getIns()
            val appServices = sharedInstance.adHandle
        }

        override fun onAdLoaded(maxAd: MaxAd?) {
            StringDecoder2.decode(-135472914925821L)
            val sharedInstance = AdConfigHolder.getIns()
            val appServices = sharedInstance.adHandle
            banner.adObject=maxAd
            // If the activity or this banner is already destroyed, the banner is torn down and no
            // views are touched.
            if (banner.activity.isDestroyed || banner.isDestroy) {
                banner.onDestroy()
                StringDecoder2.decode(-135545929369853L)
                val appConfig = AdConfigHolder.getIns().adHandle
                return
            }

            // Detach the banner from its current parent so it can be re-attached
            var parent: ViewGroup? = null
            if (banner.maxBanner!=null){
                if (  banner.maxBanner!!.parent!=null){
                    parent = banner.maxBanner!!.parent as ViewGroup?
                    if (parent!=null){
                        parent.removeView(banner.maxBanner)
                    }
                }
            }


            // If the old parent is still attached to a window, the view goes back into it and the
            // dispatcher gets no onAdViewReady. Otherwise the view is wrapped by addBannerMargin,
            // sized, and handed to the dispatcher as a new view.
            if (parent!=null && parent.isAttachedToWindow){
                parent.addView(banner.maxBanner)
            }else{
                var view = banner.addBannerMargin(banner.maxBanner)
                // Height is 70 dp when isBanner() is true and 270 dp otherwise, converted to
                // pixels. On a screen with density 2.0 that gives 140 or 540 pixels.
                var height = if (banner.isBanner()) AppLovinSdkUtils.dpToPx(
                    banner.activity,
                    70
                ) else AppLovinSdkUtils.dpToPx(banner.activity,270)
                // Existing layout params are reused with only their height replaced. When there
                // are none, new params match the parent's width.
                val layoutParams = view.getLayoutParams() ?: ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, height)
                layoutParams.height = height
                view.setLayoutParams(layoutParams)
                banner.request.dispatchListener?.onAdViewReady(
                    banner,view
                )
            }
        }

    }

}
