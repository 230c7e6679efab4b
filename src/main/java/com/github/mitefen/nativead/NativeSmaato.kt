/*
 * Shows a Smaato native ad: a load task is posted to the UI thread, and SmaatoNativeListener turns
 * the SDK's callbacks into views, statistics and calls on the request's dispatch listener. On load
 * it inflates one of three layouts by the request's display count, registers impression and click
 * tracking, fills the text and image assets and hands the view on. Impressions and clicks are
 * logged through CochavaEventLogger and StatUploader only when an ad handle exists, while the
 * dispatch listener is told in either case. A load failure tears the instance down and passes the
 * request to the next ad source.
 */
package com.github.mitefen.nativead

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.analytics.CochavaEventLogger
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.musicpage.AdTask
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import ads.crypto.StringDecoder2
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.smaato.sdk.nativead.NativeAd
import com.smaato.sdk.nativead.NativeAdError
import com.smaato.sdk.nativead.NativeAdRenderer
import com.smaato.sdk.nativead.NativeAdRequest

class NativeSmaato(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    var requestAds: NativeAdRequest? = null

    /**
     * Loading is deferred: an AdTask bound to this instance is posted to the UI thread.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(
            AdTask(
                this,
                5
            )
        )
    }

    /**
     * Adds nothing to the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    class SmaatoNativeListener(private val smaato: NativeSmaato) : NativeAd.Listener {
        override fun onAdFailedToLoad(nativeAd: NativeAd, nativeAdError: NativeAdError) {
            val logMessage =
                StringDecoder2.decode(-52850629052669L)
            nativeAdError.name
            val holder =
                AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // The instance is destroyed first and the next ad source is tried after it; an
            // exception from that attempt is printed and not thrown back into the SDK.
            smaato.onDestroy()
            try {
                smaato.loader.loadNextAd(smaato.request)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun onAdLoaded(nativeAd: NativeAd, nativeAdRenderer: NativeAdRenderer) {
            val logMessage =
                StringDecoder2.decode(-52489851799805L)
            val holder =
                AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle

            // 点击页面销毁，加载广告成功执行回调
            if (smaato.activity.isDestroyed() || smaato.isDestroy) {
                // If the activity or this instance was destroyed while loading, the ad is dropped
                // and no view reaches the dispatch listener.
                smaato.onDestroy()
                val destroyedMessage =
                    StringDecoder2.decode(-52575751145725L)
                val destroyedHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                return
            }

            // 渲染 view
            var adContainer: View? = null
            // The layout follows displayCount: 0, 1 and 2 select native_ad_smaato_0,
            // native_ad_smaato_1 and native_ad_smaato_2.
            when (smaato.request.displayCount) {
                0 -> adContainer = smaato.activity.layoutInflater.inflate(
                    R.layout.native_ad_smaato_0,
                    null
                )

                1 -> adContainer = smaato.activity.layoutInflater.inflate(
                    R.layout.native_ad_smaato_1,
                    null
                )

                2 -> adContainer = smaato.activity.layoutInflater.inflate(
                    R.layout.native_ad_smaato_2,
                    null
                )
            }

            // Any other displayCount leaves adContainer null, and the method returns without
            // dispatching a view or trying another source.
            if (adContainer == null) {
                return
            }
            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // The close button appears only when an ad handle exists; the handle is cast to
            // SettingsProvider to create the button's click listener.
            if (adHandle != null) {
                // 设置广告关闭的逻辑
                val adCloseClickInterface = adHandle as SettingsProvider
                val iv_ad_close = adContainer.findViewById<View>(R.id.iv_ad_close)
                iv_ad_close?.visibility = View.VISIBLE
                iv_ad_close?.setOnClickListener(adCloseClickInterface.createBanner(smaato.activity))
            }
            // 注册渲染完成的view
            nativeAdRenderer.registerForImpression(adContainer)
            // Impressions are tracked on the whole container, but clicks only on the
            // call-to-action, media and icon views.
            nativeAdRenderer.registerForClicks(
                adContainer.findViewById(R.id.ad_call_to_action),
                adContainer.findViewById(R.id.ad_media),
                adContainer.findViewById(R.id.ad_app_icon)
            )

            // Get asset
            val assets = nativeAdRenderer.assets

            // Populate view
            assets.sponsored()?.let { value ->
                adContainer.findViewById<TextView>(R.id.text_sponsor).text = value
            }

            // Like the sponsor line, each text asset is set only when the SDK supplies it, so a
            // missing one keeps the layout's default text.
            assets.title()?.let { value -> adContainer.findViewById<TextView>(R.id.ad_headline).text = value }

            assets.text()?.let { value -> adContainer.findViewById<TextView>(R.id.ad_description).text = value }

            assets.cta()?.let { value -> adContainer.findViewById<Button>(R.id.ad_call_to_action).text = value}

            assets.icon()?.let { value ->
                if (assets.icon() != null) {
                    // The icon drawable replaces the layout's icon image.
                    adContainer.findViewById<ImageView>(R.id.ad_app_icon).setImageDrawable(value.drawable())
                }
            }

            val images = assets.images()
            // Only the first image is shown, in the ad_media ImageView; an empty list leaves that
            // view unchanged.
            if (images.isNotEmpty()) {
                adContainer.findViewById<ImageView>(R.id.ad_media).setImageDrawable(images[0].drawable())
            }

            // Display Ad
            smaato.request.dispatchListener?.onAdViewReady(
                smaato,
                adContainer
            )

        }

        override fun onAdImpressed(ad: NativeAd) {
            val logMessage =
                StringDecoder2.decode(-52979478071549L)
            val holder =
                AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // An impression reported after the activity is destroyed is ignored entirely: no
            // logging, no onAdShow and no count increment.
            if (smaato.activity.isDestroyed()) {
                val activityName = smaato.activity.javaClass.toString()
                val destroyedMessage =
                    StringDecoder2.decode(-53065377417469L)
                val destroyedHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                return
            }
            // Logging to both CochavaEventLogger and StatUploader depends on an ad handle, and
            // both record the page plus the platform name and type taken from adsStatus.
            if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-53095442188541L),
                    StringDecoder2.decode(-53112622057725L),
                    smaato.page,
                    StringDecoder2.decode(-53134096894205L),
                    PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder2.decode(-53177046567165L),
                    PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder2.decode(-53211406305533L),
                    StringDecoder2.decode(-53262945913085L)
                )
                StatUploader.saveRecordWithDefaults(
                    smaato.page,
                    smaato.activity,
                    StringDecoder2.decode(-53297305651453L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type),
                    smaato.adid
                )
            }
            // The dispatch listener hears of the impression and the request's daily count rises
            // whether or not logging happened.
            smaato.request.dispatchListener?.onAdShow()
            smaato.request.incrementTodayCount()
        }

        override fun onAdClicked(ad: NativeAd) {
            val logMessage =
                StringDecoder2.decode(-53344550291709L)
            val holder =
                AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // Click logging mirrors the impression logging and likewise requires an ad handle.
            if (adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-53421859703037L),
                    StringDecoder2.decode(-53439039572221L),
                    smaato.page,
                    StringDecoder2.decode(-53460514408701L),
                    PlatformName.getName(smaato.adsStatus.name),
                    StringDecoder2.decode(-53503464081661L),
                    PlatformType.getName(smaato.adsStatus.type),
                    StringDecoder2.decode(-53537823820029L),
                    StringDecoder2.decode(-53589363427581L)
                )
                StatUploader.saveRecordWithDefaults(
                    smaato.page,
                    smaato.activity,
                    StringDecoder2.decode(-53615133231357L),
                    PlatformName.getName(smaato.adsStatus.name),
                    PlatformType.getName(smaato.adsStatus.type),
                    smaato.adid
                )
            }
            // Unlike impressions, clicks are forwarded even when the activity has been destroyed.
            smaato.request.dispatchListener?.onAdClicked()
        }

        /**
         * Expiry of the ad's time to live starts no reload and leaves any shown view in place.
         */
        override fun onTtlExpired(ad: NativeAd) {
            val logMessage =
                StringDecoder2.decode(-53662377871613L)
            val holder =
                AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
        }
    }
}
