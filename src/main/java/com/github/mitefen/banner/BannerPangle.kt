/*
 * Shows a Pangle banner ad and hands its view to the dispatcher's listener, falling back to the
 * loader's next ad when the SDK fails. load posts an AdSdkLoadRunnable to the UI thread.
 * PangleInitCallback reacts to SDK start-up by calling load again or moving on to the next ad.
 * PangleBannerLoadListener receives the loaded ad, attaches and sizes its view, and registers
 * BannerPangleInteractionListener. On error, isFirstShow decides between moving on and reporting
 * onAdLoaded; this class only reads it.
 */
package com.github.mitefen.banner

import android.app.Activity
import android.view.ViewGroup
import app.ads5.AdUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import ads.launcher.AdSdkLoadRunnable
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus

class BannerPangle(activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
                   loader: AdLoader2, request: AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {


    var pangleBanner: PAGBannerAd? = null
    var isFirstShow = false

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdSdkLoadRunnable(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        pangleBanner?.destroy()
        pangleBanner = null
    }

    /**
     * On init success, load is called again and posts another runnable. On failure, the request
     * goes straight to the next ad.
     */
    class PangleInitCallback(private val banner: BannerPangle) : PAGSdk.PAGInitCallback {
        override fun success() {
            StringDecoder2.decode(-145282620229885L)
            AdConfigHolder.sharedInstance.adHandle
            banner.load()
        }

        override fun fail(code: Int, message: String) {
            StringDecoder2.decode(-145389994412285L)
            AdConfigHolder.sharedInstance.adHandle
            banner.loader.loadNextAd(banner.request)
        }
    }

    class PangleBannerLoadListener(private val banner: BannerPangle) : PAGBannerAdLoadListener {
        override fun onError(code: Int, message: String?) {
            StringDecoder2.decode(-151007811635453L)
            AdConfigHolder.sharedInstance.adHandle
            // The held ad is destroyed and cleared before onDestroy runs. onDestroy would also
            // destroy it, and both steps tolerate null.
            banner.pangleBanner?.destroy()
            banner.pangleBanner = null

            banner.onDestroy()
            // Before any show, the error passes to the next ad. Otherwise only onAdLoaded is
            // reported, so the earlier ad's result stands.
            if (!banner.isFirstShow) {
                try {
                    
                    banner.loader.loadNextAd(banner.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val dispatchListener = banner.request.dispatchListener
                dispatchListener?.onAdLoaded()
            }
        }

        override fun onAdLoaded(ad: PAGBannerAd?) {
            StringDecoder2.decode(-151106595883261L)
            AdConfigHolder.sharedInstance.adHandle
            // A null ad or view releases this banner and returns without a fallback, so no next ad
            // is requested from here.
            if (ad == null || ad.bannerView == null) {

                banner.onDestroy()

                StringDecoder2.decode(-151188200261885L)
                AdConfigHolder.sharedInstance.adHandle
                return
            }
            // The ad is stored before the destroy check so that onDestroy releases this new ad
            // too.
            banner.pangleBanner = ad

            if (banner.activity.isDestroyed || banner.isDestroy) {
                banner.onDestroy()

                StringDecoder2.decode(-151278394575101L)
                AdConfigHolder.sharedInstance.adHandle

                return
            }

            // If the view already has a parent it is detached. When that parent is still attached
            // to a window, the view is put back there and neither the interaction listener nor
            // onAdViewReady is called.
            var parent: ViewGroup? = null
            if (banner.pangleBanner != null) {
                val p = banner.pangleBanner?.bannerView?.parent
                if (p != null) {
                    parent = banner.pangleBanner?.bannerView?.parent as ViewGroup?
                    parent?.removeView(banner.pangleBanner?.bannerView)
                }
            }

            if (parent != null && parent.isAttachedToWindow) {
                parent.addView(banner.pangleBanner?.bannerView)
            } else {
                // Otherwise the view gets its margin wrapper. Its height is 70dp for a banner and
                // 270dp otherwise, and its width is -1 (MATCH_PARENT) when it has no params.
                val view = banner.addBannerMargin(banner.pangleBanner?.bannerView)
                val height = if (banner.isBanner()) AdUtils.dpToPx(banner.activity, 70)
                else AdUtils.dpToPx(banner.activity, 270)
                val margin = view.layoutParams ?: android.view.ViewGroup.LayoutParams(-1, height)
                margin.height = height
                view.layoutParams = margin
                ad.setAdInteractionListener(BannerPangleInteractionListener(banner))

                val dispatchListener = banner.request.dispatchListener
                dispatchListener?.onAdViewReady(banner, view)
            }
        }
    }
}
