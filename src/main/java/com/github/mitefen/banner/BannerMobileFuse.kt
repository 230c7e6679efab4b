/*
 * Loads a MobileFuse banner or medium-rectangle ad and hands its view to the dispatcher's
 * listener, falling back to the loader's next ad when something fails. initSdk runs first: it
 * checks the ad id and the shared config, applies test mode and privacy preferences, starts the
 * SDK, and on success posts loadAds to the UI thread. loadAds builds the ad, sets its size from
 * isBanner, and registers a listener whose callbacks each post their work to the UI thread. The
 * isFirstShow flag, set on the first render, decides whether a later error or no-fill moves on to
 * the next ad or only reports onAdLoaded. onDestroy releases the SDK ad.
 */
package com.github.mitefen.banner

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import app.ads5.AdInitializer
import app.ads5.AdUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import ads.crypto.StringDecoder2
import ads.runner.AdLoadRunnable
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.mobilefuse.sdk.AdError
import com.mobilefuse.sdk.MobileFuse
import com.mobilefuse.sdk.MobileFuseBannerAd
import com.mobilefuse.sdk.MobileFuseSettings
import com.mobilefuse.sdk.SdkInitListener
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences

class BannerMobileFuse(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Created in loadAds and cleared by onDestroy. The load callback reads it through a null
     * check, so a destroyed ad is never attached.
     */
    var banner: MobileFuseBannerAd? = null
    /**
     * Set to true on the first render and never reset in this class. After that, failures from
     * auto-refresh report onAdLoaded and no longer pass to the next ad.
     */
    var isFirstShow = false

    companion object {
        @JvmStatic
        fun initSdk(banner: BannerMobileFuse) {
           
            // With an empty ad id the SDK is not started. The ad config is initialized and the
            // loader moves straight to the next ad.
            if (TextUtils.isEmpty(banner.adid)) {
                StringDecoder2.decode(-142512366323965L)
                AdInitializer.initAdConfig()
                banner.loader.loadNextAd(banner.request)
                return
            }

            val config = AdConfigHolder.sharedInstance.adHandle
            // With no shared config this returns with no callback and no fallback, so the request
            // gets no result from this ad.
            if (config == null) {
                return
            }
            if ((config as SettingsProvider).isTestMode) {
                MobileFuseSettings.setTestMode(true)
                // In test mode the prefix is added only when the id does not already start with
                // it, so repeated calls do not stack it.
                if (!banner.adid.startsWith(StringDecoder2.decode(-142645510310141L))) {
                    banner.adid = StringDecoder2.decode(-142671280113917L) + banner.adid
                }
            }

            MobileFuse.setPrivacyPreferences(
                MobileFusePrivacyPreferences.Builder()
                    .setSubjectToCoppa(false)
                    .setUsPrivacyConsentString(StringDecoder2.decode(-142697049917693L))
                    .build()
            )

            AdConfigHolder.prepare()

            // The second argument is an empty string when the config holder has a handle after
            // prepare, and null otherwise.
            MobileFuse.init(banner.activity, if (AdConfigHolder.sharedInstance.adHandle != null) "" else null, object : SdkInitListener {
                override fun onInitSuccess() {
                    
                    // Both init results are posted to the UI thread, because loading and the
                    // fallback work with views.
                    StatManager.getInstance().postRunOnUiThread {
                        banner.loadAds()
                    }
                }

                override fun onInitError() {

                    StatManager.getInstance().postRunOnUiThread {
                        banner.loader.loadNextAd(banner.request)
                    }
                }
            })
        }
    }

    private fun loadAds() {
        try {
            // isBanner selects 320x50; any other case gets 300x250.
            banner = MobileFuseBannerAd(
                activity, adid, if(isBanner()) MobileFuseBannerAd.AdSize.BANNER_320x50 else MobileFuseBannerAd.AdSize.BANNER_300x250
            )
            val adListener: MobileFuseBannerAd.Listener = object : MobileFuseBannerAd.Listener {
                override fun onAdLoaded() {
                    
                    StatManager.getInstance().postRunOnUiThread {
                        try {
                            // The activity or this ad may be destroyed before the callback runs.
                            // In that case the ad is released instead of shown.
                            if (activity.isDestroyed || isDestroy) {
                                onDestroy()
                                
                                return@postRunOnUiThread
                            }

                            val view = banner ?: return@postRunOnUiThread

                            // The view is detached from any earlier parent so it can be handed out
                            // again, for example after an auto-refresh reload, without already
                            // having a parent.
                            val parent = view.parent
                            if (parent is ViewGroup) {
                                parent.removeView(view)
                            }

                            // The height is 70dp for a banner and 270dp otherwise. The width keeps
                            // any existing params, or MATCH_PARENT when there are none.
                            val layoutParams = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            layoutParams.height = if (isBanner()) AdUtils.dpToPx(activity, 70)
                            else AdUtils.dpToPx(activity, 270)
                            view.layoutParams = layoutParams
                            val bannerView = addBannerMargin(view)
                            request.dispatchListener?.onAdViewReady(this@BannerMobileFuse, bannerView)

                            // Destroy may be flagged while the listener handles onAdViewReady, so
                            // the flag is checked again and the ad released.
                            if(isDestroy){
                                onDestroy()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            try {
                                loader.loadNextAd(request)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onAdNotFilled() {
                    
                    StatManager.getInstance().postRunOnUiThread {
                        // Before the first render, a no-fill passes to the next ad. After it, for
                        // example on a refresh with no fill, the ad already on screen stays and
                        // onAdLoaded is reported.
                        if (!isFirstShow) {
                            try {
                                loader.loadNextAd(request)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            request.dispatchListener?.onAdLoaded()
                        }
                    }
                }

                override fun onAdRendered() {
                    
                    StatManager.getInstance().postRunOnUiThread {
                        // Marks that an ad has shown. This render reports onAdLoaded and then
                        // onAdShow, and a failure in onAdShow is only printed.
                        isFirstShow = true
                        request.dispatchListener?.onAdLoaded()
                        try {
                            request.dispatchListener?.onAdShow()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onAdClicked() {
                    
                    StatManager.getInstance().postRunOnUiThread {
                        request.dispatchListener?.onAdClicked()
                    }
                }

                override fun onAdExpired() {

                }

                override fun onAdError(adError: AdError?) {
                    StatManager.getInstance().postRunOnUiThread {
                        if (!isFirstShow) {
                            try {
                                loader.loadNextAd(request)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            request.dispatchListener?.onAdLoaded()
                        }
                    }

                }

                override fun onAdExpanded() {

                }

                override fun onAdCollapsed() {

                }

                override fun onAdClosed() {

                }
            }
            banner!!.setListener(adListener)
            // Auto-refresh every 60 seconds reloads into the same view, so these listener
            // callbacks can fire again on each reload.
            banner!!.setAutorefreshEnabled(true)
            banner!!.setAutorefreshInterval(60)
            banner!!.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
            try {
                loader.loadNextAd(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun load() {
        // The work is queued on the UI thread instead of running in the caller's thread.
        StatManager.getInstance().postRunOnUiThread(AdLoadRunnable(this, 2))
    }

    override fun onDestroy() {
        // Base cleanup runs first. Then the SDK ad is destroyed and the reference cleared, so
        // later callbacks find null.
        super.onDestroy()
        banner?.destroy()
        banner = null
    }
}
