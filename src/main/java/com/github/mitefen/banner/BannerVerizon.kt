/*
 * Yahoo inline banner holder: load() posts an AdDispatchTask built from this object to the UI
 * thread, and the static showBanner builds and loads the InlineAdView. A missing ad id makes
 * showBanner refresh the ad config and move on to the loader's next ad. Otherwise it picks one ad
 * size from isBanner, builds the placement config, stores the view on the wrapper and starts
 * loading. The nested listener only decodes fixed messages and reports nothing to the dispatcher.
 */
package com.github.mitefen.banner

import android.app.Activity
import android.text.TextUtils
import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import ads.crypto.StringDecoder2
import ads.tasks.AdDispatchTask
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.yahoo.ads.ErrorInfo
import com.yahoo.ads.Request
import com.yahoo.ads.inlineplacement.AdSize
import com.yahoo.ads.inlineplacement.InlineAdView
import com.yahoo.ads.inlineplacement.InlinePlacementConfig

class BannerVerizon(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Set by showBanner before the load starts, so onDestroy can reach a view whose load is still
     * pending.
     */
    var verizonBanner: InlineAdView? = null
    var isFirstShow = false

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdDispatchTask(this, 4))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reference stays set after destroy.
        verizonBanner?.destroy()
    }

    class VerizonAdListener : InlineAdView.InlineAdListener {
        override fun onLoaded(inlineAdView: InlineAdView) {
            StringDecoder2.decode(-207102247663677L).d()
        }

        override fun onShown(inlineAdView: InlineAdView) {
            StringDecoder2.decode(-206987583538989L).d()
        }

        override fun onClicked(inlineAdView: InlineAdView) {
            StringDecoder2.decode(-206896389233773L).d()
        }

        override fun onAdLeftApplication(inlineAdView: InlineAdView) {
            StringDecoder2.decode(-206782720098093L).d()
        }

        override fun onClosed(inlineAdView: InlineAdView) {
            StringDecoder2.decode(-206715611608941L).d()
        }

        override fun onRequestCreated(inlineAdView: InlineAdView, request: Request) {
            StringDecoder2.decode(-206599647491949L).d()
        }

        /**
         * A null errorInfo still builds a message: the safe call gives null, whose toString() is
         * the text "null".
         */
        override fun onError(inlineAdView: InlineAdView, errorInfo: ErrorInfo?) {
            (StringDecoder2.decode(-206665212193581L) + errorInfo?.errorCode.toString() + ", " + errorInfo).e()
        }
    }

    companion object {
        @JvmStatic
        fun showBanner(verizon: BannerVerizon) {
            // An empty ad id never reaches the SDK; the request goes straight to the loader's next
            // ad.
            if (TextUtils.isEmpty(verizon.adid)) {
                StringDecoder2.decode(-140034170194173L).e()
                AdInitializer.initAdConfig()
                verizon.loader.loadNextAd(verizon.request)
                return
            }
            // Exactly one size is requested: isBanner true gives 320 by 50, false gives 300 by
            // 250.
            val adSize = if (verizon.isBanner) AdSize(320, 50) else AdSize(300, 250)
            val inlineAdViewListener: InlineAdView.InlineAdListener = VerizonAdListener()
            val adSizes = ArrayList<AdSize?>()
            adSizes.add(adSize)
            // The ad id serves as the placement id in the config and again in the view constructor
            // below.
            val inlinePlacementConfig = InlinePlacementConfig(verizon.adid, null, adSizes)
            val inlineAdView = InlineAdView(verizon.activity, verizon.adid, inlineAdViewListener)
            verizon.verizonBanner = inlineAdView
            inlineAdView.load(inlinePlacementConfig)
        }
    }
}
