/*
 * Loads a Pangle native ad, builds its view and hands it to the request's dispatch listener, or
 * passes the request on to the next ad source when initialization or loading fails. NativePangle
 * starts work by posting a load task to the UI thread, and PangleInitCallback and
 * PangleLoadListener receive the SDK's results and call back into it. On success the listener
 * stores the ad, inflates a layout chosen by the request's display count, fills it through
 * pangleParseAssets and adds a close button when an ad handle exists. A destroyed activity or a
 * destroyed instance stops a loaded ad from being delivered.
 */
package com.github.mitefen.nativead

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads.nativead.PangleAdInteractionListener
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import ads.crypto.StringDecoder2
import ads.launcher.AdSdkLoadRunnable
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus

class NativePangle(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Holds the last ad delivered to PangleLoadListener.onAdLoaded; onDestroy resets it to null.
     */
    var pangleNativeAd: PAGNativeAd? =
        null

    /**
     * Does not load synchronously: the request is posted through StatManager onto the UI thread as
     * an AdSdkLoadRunnable bound to this instance.
     */
    override fun load() {
        StatManager.getInstance().postRunOnUiThread(
            AdSdkLoadRunnable(
                this,
                5
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the base teardown, so a destroyed instance keeps no reference to the ad.
        pangleNativeAd = null
    }

    // Fills the inflated layout with the ad's assets and registers its clickable views
    private fun pangleParseAssets(group: ViewGroup?, ad: PAGNativeAd?) {
        // With a null layout or a null ad the method returns without touching any view.
        if (group != null && ad != null) {
            val ad_headline = group.findViewById<TextView>(R.id.ad_headline)
            val ad_description = group.findViewById<TextView>(R.id.ad_description)
            val ad_app_icon = group.findViewById<ImageView>(R.id.ad_app_icon)
            val ad_call_to_action = group.findViewById<Button>(R.id.ad_call_to_action)
            val ad_media = group.findViewById<FrameLayout>(R.id.ad_media)

            val pagNativeAdData = ad.nativeAdData

            ad_headline.text = pagNativeAdData.title
            ad_description.text = pagNativeAdData.description

            val pagImageItem = pagNativeAdData.icon
            // The icon is fetched with Glide only when the ad supplies an image URL; otherwise the
            // layout's own icon content stays.
            if (pagImageItem?.imageUrl != null) {
                Glide.with(activity).load(pagImageItem.imageUrl).into(ad_app_icon)
            }
            ad_call_to_action.text = pagNativeAdData.buttonText

            val adLogoView = pagNativeAdData.adLogoView
            val mediaView = pagNativeAdData.mediaView

            // The media slot gets the ad's media view when there is one and falls back to the ad
            // logo view.
            if (mediaView != null) {
                ad_media.addView(mediaView)
            } else {
                ad_media.addView(adLogoView)
            }

            val clickViews = mutableListOf<View>()
            clickViews.add(ad_call_to_action)
            clickViews.add(ad_app_icon)
            clickViews.add(ad_headline)

            // The same three views (call to action, icon, headline) are passed as both view lists,
            // and interaction events go to a PangleAdInteractionListener for this instance.
            ad.registerViewForInteraction(
                group,
                clickViews,
                clickViews,
                null,
                PangleAdInteractionListener(this)
            )
        }
    }

    class PangleInitCallback(private val pangle: NativePangle) :
        PAGSdk.PAGInitCallback {
        override fun success() {
            val logMessage =
                StringDecoder2.decode(-53778341988605L)
            val holder = AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // After the SDK reports successful initialization, load is called again on the same
            // instance.
            pangle.load()
        }

        override fun fail(code: Int, msg: String) {
            val logMessage =
                StringDecoder2.decode(-53885716171005L)
            val holder = AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // An initialization failure moves the request straight to the next ad source.
            pangle.loader.loadNextAd(pangle.request)
        }
    }

    class PangleLoadListener(private val pangle: NativePangle) :
        PAGNativeAdLoadListener {
        override fun onAdLoaded(ad: PAGNativeAd) {
            val logMessage =
                StringDecoder2.decode(-49423245150461L)
            val holder = AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle

            // 点击页面销毁，加载广告成功执行回调
            if (pangle.activity.isDestroyed() || pangle.isDestroy) {
                // A loaded ad is discarded when the activity or this instance was destroyed in the
                // meantime, and no view is dispatched.
                pangle.onDestroy()
                val destroyedMessage =
                    StringDecoder2.decode(-49509144496381L)
                val destroyedHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                return
            }
            // The ad is kept before the view is built; the layout then depends on displayCount, so
            // for example a count of 1 selects native_ad_pangle_1.
            pangle.pangleNativeAd = ad

            // 广告加载成功的逻辑
            val res = when (pangle.request.displayCount) {
                0 -> R.layout.native_ad_pangle
                1 -> R.layout.native_ad_pangle_1
                2 -> R.layout.native_ad_pangle_2
                else -> 0
            }

            // The inflated root is cast to RelativeLayout, so each of the three layouts must have
            // that root type.
            val inflate =
                LayoutInflater.from(pangle.activity).inflate(res, null, false) as RelativeLayout
            pangle.pangleParseAssets(inflate, ad)

            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // The close button is shown and wired only when an ad handle is available; the handle
            // is cast to SettingsProvider, whose createBanner supplies the click listener.
            if (adHandle != null) {
                // 设置广告关闭的逻辑
                val adCloseClickInterface = adHandle as SettingsProvider
                val iv_ad_close = inflate.findViewById<View>(R.id.iv_ad_close)
                iv_ad_close?.visibility = View.VISIBLE
                iv_ad_close?.setOnClickListener(adCloseClickInterface.createBanner(pangle.activity))
            }

            // If the request has no dispatch listener, the built view is not handed anywhere.
            pangle.request.dispatchListener?.onAdViewReady(
                pangle,
                inflate
            )
        }

        override fun onError(code: Int, msg: String) {
            val logMessage =
                StringDecoder2.decode(-49281511229693L)
            val holder = AdConfigHolder.sharedInstance
            val logHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
            // The instance is torn down before the next source is tried.
            pangle.onDestroy()
            // Exceptions thrown while trying the next source are printed instead of escaping this
            // SDK callback.
            try {
                pangle.loader.loadNextAd(pangle.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
