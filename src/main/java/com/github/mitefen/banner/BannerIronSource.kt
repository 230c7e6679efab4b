/*
 * Wraps an IronSource banner for the shared banner base class. load creates the banner on the UI
 * thread, attaches a banner listener and an impression-data listener, then requests the banner.
 * When the banner loads, the banner listener either gives the view, wrapped with margins and a
 * fixed height, to the dispatcher's listener, or puts it back into an attached parent. When
 * loading fails, it tears the banner down and either moves to the next ad or reports loaded.
 * isFirstShow is shared by both listeners: the impression handler sets it, and the failure path
 * reads it to choose its fallback.
 */
package com.github.mitefen.banner

import ads.crypto.StringDecoder.StringDecoder2
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.ads5.AdListener2
import app.ads5.AdRevenueTracker
import app.ads5.AdUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener

class BannerIronSource : BaseBannerUtils {
    /**
     * Created by load; destroyBanner receives it in onDestroy, so it is null there if load never
     * ran.
     */
    var ironSourceBanner: IronSourceBannerLayout? = null
    /**
     * Set on the first impression and never reset. Before any impression, a load failure moves on
     * to the next ad; after one, the failure is reported as onAdLoaded instead.
     */
    var isFirstShow = false
    constructor(
        activity: Activity,
        page: String,
        adid: String,
        adsStatus: AdsStatus,
        loader: AdLoader2,
        request: AdDispatcher
    ) : super(activity, page, adid, adsStatus, loader, request)

    /**
     * 加载广告
     */
    override fun load() {
        // Creation, listener registration and loading all run inside this UI-thread block; the !!
        // throws if StatManager has no instance.
        StatManager.getInstance()!!.postRunOnUiThread {
            // isBanner selects BANNER, otherwise RECTANGLE. The heights set in onBannerAdLoaded follow
            // the same choice: 70dp versus 270dp.
            ironSourceBanner = if (isBanner()) IronSource.createBanner(
                activity,
                ISBannerSize.BANNER
            ) else IronSource.createBanner(activity, ISBannerSize.RECTANGLE)
            //banner监听
            ironSourceBanner?.bannerListener = BannerAdListener2(this)
            //广告数据参数传递
            try {
                // Kept in the field so onDestroy removes this same instance; a failure while
                // registering is printed and the banner still loads.
                impressionDataListener = ImpressionDataHandler(this)
                IronSource.addImpressionDataListener(impressionDataListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            IronSource.loadBanner(ironSourceBanner)
        }
    }

    /**
     * Also called from both listener callbacks when a load finishes on a destroyed page or fails.
     * super runs first, then the impression listener is removed, then the banner is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (impressionDataListener != null) IronSource.removeImpressionDataListener(impressionDataListener)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        IronSource.destroyBanner(ironSourceBanner)
    }

    /**
     * Null until load registers a handler; onDestroy checks it before removing.
     */
    var impressionDataListener: ImpressionDataListener? = null
    /**
     * Ignores null impression data, and stops early once the banner or its activity is destroyed.
     */
    class ImpressionDataHandler(@JvmField val source: BannerIronSource) :
        ImpressionDataListener {
        override fun onImpressionSuccess(impressionData: ImpressionData?) {
            impressionData?.let {
                if (source.isDestroy) return
                StringDecoder2.decode(-125336792107261L)
                AdConfigHolder.getInstance().getAdHandle()
                StringDecoder2.decode(-125439871322365L)
                it.revenue
                AdConfigHolder.getInstance().getAdHandle()

                //判断 activity 是否销毁
                if (source.activity.isDestroyed) {
                    source.activity.javaClass.toString()
                    StringDecoder2.decode(-125525770668285L)
                    AdConfigHolder.getInstance().getAdHandle()
                    return
                }
                // Only the first impression per instance is recorded and counted. The flag is set
                // before the work, so an exception below does not cause a retry on a later
                // impression.
                if (!source.isFirstShow) {
                    source.isFirstShow = true
                    // Analytics, the stat record and revenue tracking need a non-null ad handle.
                    // onAdShow and the daily count below run either way.
                    if (AdConfigHolder.getInstance().getAdHandle() != null) {
                        //展示上传
                        CochavaEventLogger.logEventWithFourParams(
                            StringDecoder2.decode(-125555835439357L),
                            StringDecoder2.decode(-125573015308541L),
                            source.page,
                            StringDecoder2.decode(-125594490145021L),
                            PlatformName.getName(source.adsStatus.name),
                            StringDecoder2.decode(-125637439817981L),
                            PlatformType.getName(source.adsStatus.type),
                            StringDecoder2.decode(-125671799556349L),
                            StringDecoder2.decode(-125723339163901L)
                        )
                        // The impression record carries the revenue as text, for example a revenue
                        // of 0.002 is stored as "0.002".
                        StatUploader.saveRecord(
                            source.activity, source.page, StringDecoder2.decode(-125757698902269L),
                            PlatformName.getName(source.adsStatus.name),
                            PlatformType.getName(source.adsStatus.type), source.adid, it.revenue.toString()
                        )
                        AdRevenueTracker.trackRevenue(it)
                    }
                    val adListener: AdListener2? = source.request.dispatchListener
                    adListener?.onAdShow()
                    // Raises the dispatcher's count for today once per banner instance.
                    source.request.incrementTodayCount()
                }
            }
        }
    }

    /**
     * Turns IronSource banner callbacks into dispatcher events; the load and click callbacks do
     * real work.
     */
    class BannerAdListener2(@JvmField val source: BannerIronSource) : BannerListener {

        /**
         * 广告加载成功时调用。
         */
        override fun onBannerAdLoaded() {
            StringDecoder2.decode(-129953881950461L)
            AdConfigHolder.getInstance().getAdHandle()
            // A load that completes after the page or wrapper is gone tears everything down,
            // including the banner itself, and reports nothing.
            if (source.activity.isDestroyed || source.isDestroy) {
                source.onDestroy()
                StringDecoder2.decode(-130056961165565L)
                AdConfigHolder.getInstance().getAdHandle()
                return
            }
            // Detaches the banner from any earlier parent so it can be added again without a
            // second parent.
            var parent: ViewGroup? = null
            if (source.ironSourceBanner != null) {
                if (source.ironSourceBanner!!.parent != null) {
                    parent = source.ironSourceBanner!!.parent as ViewGroup?
                    parent?.removeView(source.ironSourceBanner)
                }
            }
            // With no parent, or one no longer attached, the banner is wrapped and handed to the
            // dispatcher's listener; a first load always takes this path. An attached parent
            // simply gets the banner back.
            if (parent == null || !parent.isAttachedToWindow) {
                val addBannerMargin: View =
                    source.addBannerMargin(source.ironSourceBanner)
                // Height follows the size chosen in load: 70dp for BANNER, otherwise 270dp,
                // converted to pixels for this activity.
                var height = AdUtils.dpToPx(source.activity, 270)
                if (source.isBanner()) height = AdUtils.dpToPx(source.activity, 70)
                var layoutParams = addBannerMargin.layoutParams
                // Without existing params, the width is -1 (MATCH_PARENT). Existing params keep
                // their width and only get the new height.
                if (layoutParams == null)
                    layoutParams = ViewGroup.LayoutParams(-1, height)
                layoutParams.height = height
                addBannerMargin.layoutParams = layoutParams
                val adListener: AdListener2? = source.request.dispatchListener
                adListener?.onAdViewReady(source, addBannerMargin)
            } else {
                parent.addView(source.ironSourceBanner)
            }
        }

        /**
         * 广告加载失败时调用。
         *
         * @param error - @IronSourceError 实例
         * 有关错误的信息。
         */
        override fun onBannerAdLoadFailed(error: IronSourceError?) {
            StringDecoder2.decode(-130147155478781L)
            error?.errorMessage
            AdConfigHolder.getInstance().getAdHandle()
            // Teardown runs before the fallback, so this instance's banner is destroyed on either
            // branch.
            source.onDestroy()
            // Before any impression, the loader tries the next ad for the same request, and its
            // exceptions are printed. After an impression, the listener is told the ad loaded.
            if (!source.isFirstShow) {
                try {
                    source.loader.loadNextAd(source.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val adListener: AdListener2? = source.request.dispatchListener
                adListener?.onAdLoaded()
            }
        }

        /**
         * 在点击广告时调用。
         */
        override fun onBannerAdClicked() {
            StringDecoder2.decode(-130263119595773L)
            AdConfigHolder.getInstance().getAdHandle()
            // Click analytics need a non-null ad handle, but onAdClicked below is forwarded in
            // every case.
            if (AdConfigHolder.getInstance().getAdHandle() != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-130357608876285L),
                    StringDecoder2.decode(-130374788745469L),
                    source.page,
                    StringDecoder2.decode(-130396263581949L),
                    PlatformName.getName(source.adsStatus.name),
                    StringDecoder2.decode(-130439213254909L),
                    PlatformType.getName(source.adsStatus.type),
                    StringDecoder2.decode(-130473572993277L),
                    StringDecoder2.decode(-130525112600829L)
                )
                // The click record has no revenue field, unlike the impression record.
                StatUploader.saveRecordWithDefaults(
                    source.page,
                    source.activity,
                    StringDecoder2.decode(-130550882404605L),
                    PlatformName.getName(source.adsStatus.name),
                    PlatformType.getName(source.adsStatus.type),
                    source.adid
                )
            }
            val adListener: AdListener2? = source.request.dispatchListener
            adListener?.onAdClicked()
        }

        /**
         * 广告展示全屏内容时调用。
         */
        override fun onBannerAdScreenPresented() {
            // The present, dismiss and leave-application callbacks forward nothing to the
            // dispatcher's listener.
            StringDecoder2.decode(-130559472339197L)
            AdConfigHolder.getInstance().getAdHandle()
        }

        /**
         * 在广告完成操作并且用户返回应用程序后，广告的应用程序关闭时调用
         */
        override fun onBannerAdScreenDismissed() {
            StringDecoder2.decode(-130752745867517L)
            AdConfigHolder.getInstance().getAdHandle()
        }

        /**
         * 当用户单击应用程序的广告并将其转移到另一个应用程序（例如应用程序商店）或离开应用程序时调用。
         */
        override fun onBannerAdLeftApplication() {
            StringDecoder2.decode(-130946019395837L)
            AdConfigHolder.getInstance().getAdHandle()
        }
    }
}
