package androidx.core.widget

import android.text.TextUtils
import com.applovin.mediation.ads.MaxAdView
import com.common.statistics.platform.banner.BannerMax
import com.common.statistics.platform.banner.BannerMaxAdListener
import com.common.statistics.utils.L
import crypto.StringDecoder

/** The app's own posted step under this package name (kind 3): loads a MAX banner. */
class BannerMaxLoadRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val banner = target as BannerMax
        // Without an ad id the request moves on to the loader's next source.
        if (TextUtils.isEmpty(banner.adid)) {
            L.log(StringDecoder.decode(-2567949173331089259L))
            banner.loader.loadads(banner.request)
            return
        }
        val listener = BannerMaxAdListener(banner)
        try {
            banner.adView = MaxAdView(banner.adid, banner.activity)
            banner.adView.setListener(listener)
            banner.loadStartTime = System.currentTimeMillis()
            banner.adView.loadAd()
        } catch (e: Exception) {
            // A throw while starting the load takes the SDK's failure path with a null error.
            listener.onAdLoadFailed(banner.adid, null)
            e.printStackTrace()
        }
    }
}
