package androidx.core.widget

import ads.launcher.ImpressionListener
import android.text.TextUtils
import com.common.statistics.platform.banner.BannerIronSource
import com.common.statistics.platform.banner.BannerIronSourceListener
import com.common.statistics.platform.full.FullIronSource
import com.common.statistics.platform.full.IronSourceListener
import com.common.statistics.utils.L
import com.github.mitefen.full.FullMobfoxWeb
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog
import crypto.StringDecoder

/**
 * The app's own posted steps under this package name, chosen by kind: 1 closes the dislike dialog
 * after its pick, 2 and 3 load an ironSource banner and interstitial, 8 reports a web full-screen
 * ad closed once its close tracker has answered.
 */
class OooO00o_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val dialog = target as SongLoveDialog
                dialog.finish()
                dialog.overridePendingTransition(R.anim.activity_null, R.anim.activity_out_bottom)
            }
            2 -> loadBanner(target as BannerIronSource)
            3 -> loadInterstitial(target as FullIronSource)
            else -> (target as FullMobfoxWeb).request.dispatchListener?.onAdClose()
        }
    }

    companion object {
        private fun loadBanner(banner: BannerIronSource) {
            // Without an ad id the request moves on to the loader's next source.
            if (TextUtils.isEmpty(banner.adid)) {
                L.log(StringDecoder.decode(-2567949173331089259L))
                banner.loader.loadads(banner.request)
                return
            }
            IronSource.setUserId(IronSource.getAdvertiserId(banner.activity))
            try {
                banner.impressionListener = ImpressionListener(banner, 0)
                IronSource.addImpressionDataListener(banner.impressionListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            banner.bannerLayout = IronSource.createBanner(banner.activity, ISBannerSize.BANNER)
            banner.bannerLayout.bannerListener = BannerIronSourceListener(banner)
            IronSource.loadBanner(banner.bannerLayout)
        }

        private fun loadInterstitial(full: FullIronSource) {
            if (TextUtils.isEmpty(full.adid)) {
                L.log(StringDecoder.decode(-2567949173331089259L))
                full.loader.loadads(full.request)
                return
            }
            IronSource.setUserId(IronSource.getAdvertiserId(full.activity))
            val listener = IronSourceListener(full)
            IronSource.setInterstitialListener(listener)
            full.impressionListener = ImpressionListener(full, 1)
            IronSource.addImpressionDataListener(full.impressionListener)
            // A ready interstitial is reported at once instead of loading a second one.
            if (IronSource.isInterstitialReady()) {
                listener.onInterstitialAdReady()
            } else {
                IronSource.loadInterstitial()
            }
        }
    }
}
