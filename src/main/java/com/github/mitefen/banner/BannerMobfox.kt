/*
 * Wraps a Mobfox SDK banner as a banner slot for an AdDispatcher request. load posts an
 * AdDispatchTask with code 3 to the UI thread. The static loadBanner builds the banner: it
 * initialises the SDK, sizes the banner from the slot format, creates it with a new BannerListener
 * and starts loading. Pause and resume forward to MobfoxSDK with the activity, and onDestroy
 * releases the held banner.
 */
package com.github.mitefen.banner

import ads.crypto.StringDecoder2
import app.ads5.AdInitializer
import app.ads5.AdUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import ads.ui.AdDispatchTask
import android.app.Activity
import android.text.TextUtils
import android.widget.FrameLayout
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.mobfox.android.MobfoxSDK

class BannerMobfox(
    activity: Activity, page: String, adid: String,
    adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher,
) :
    BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var isFirstShow = false

    var mobfoxBanner: MobfoxSDK.MFXBanner? = null

    var parentLayut: FrameLayout? = null

    override fun load() {
        StatManager.getInstance()
            .postRunOnUiThread(AdDispatchTask(this, 3))
    }

    /**
     * Releases through MobfoxSDK and clears the field, so a repeated call skips the release.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mobfoxBanner != null) {
            MobfoxSDK.releaseBanner(mobfoxBanner)
            mobfoxBanner = null
        }
    }

    /**
     * Pause and resume are forwarded even when no banner is held.
     */
    override fun onPause() {
        super.onPause()
        MobfoxSDK.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        MobfoxSDK.onResume(activity)
    }

    class BannerListener : MobfoxSDK.MFXBannerListener

    companion object {
        // Creates and loads the Mobfox banner; without an ad id the next loader is tried.
        @JvmStatic
        fun loadBanner(technique: BannerMobfox) {
            // A null or empty adid re-runs AdInitializer.initAdConfig and passes the request to
            // the next loader, returning before the SDK is touched.
            if (TextUtils.isEmpty(technique.adid)) {
                StringDecoder2.decode(-126616692361469L)
                AdInitializer.initAdConfig()
                technique.loader.loadNextAd(technique.request)
                return
            }

            // A failing SDK init is printed and creation still goes ahead.
            try {
                MobfoxSDK.init(technique.activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Sizes are 320×50 dp for the banner format and 300×250 dp otherwise, converted to
            // pixels by AdUtils.dpToPx.
            var width: Int
            if (technique.isBanner()) {
                width = AdUtils.dpToPx(technique.activity, 320)
            } else {
                width = AdUtils.dpToPx(technique.activity, 300)
            }
            var height: Int
            if (technique.isBanner()) {
                height = AdUtils.dpToPx(technique.activity, 50)
            } else {
                height = AdUtils.dpToPx(technique.activity, 250)
            }

            // Each call replaces parentLayut with a new FrameLayout.
            technique.parentLayut = FrameLayout(technique.activity)

            // The created banner is stored before loading so that onDestroy can release it.
            technique.mobfoxBanner =
                MobfoxSDK.createBanner(
                    technique.activity,
                    width,
                    height,
                    technique.adid,
                    BannerListener()
                )

            MobfoxSDK.loadBanner(technique.mobfoxBanner)
        }
    }
}
