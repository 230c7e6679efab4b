package com.applovin.exoplayer2.ui

import android.text.TextUtils
import com.common.statistics.api.StatManager
import com.common.statistics.platform.banner.BannerVungle
import com.common.statistics.platform.banner.VungleInitCallback
import com.common.statistics.platform.banner.VungleLoadCallback
import com.common.statistics.platform.banner.VunglePlayCallback
import com.common.statistics.platform.nativead.NativeVerizon
import com.common.statistics.utils.L
import com.vungle.warren.AdConfig
import com.vungle.warren.BannerAdConfig
import com.vungle.warren.Banners
import com.vungle.warren.Vungle
import crypto.StringDecoder

/** The app's own posted ad loads under this package name: 1 a Vungle banner, 3 a Yahoo native ad. */
class OooO0OO_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val vungle = target as BannerVungle
                // Without the statistics api there is no app id to start the SDK with.
                val api = StatManager.getInstance().statisticsApi ?: return
                if (TextUtils.isEmpty(vungle.adid)) {
                    L.log(StringDecoder.decode(-2567954151198185323L))
                    vungle.loader.loadads(vungle.request)
                    return
                }
                // An SDK not yet started is started first; its callback runs this load again.
                if (!Vungle.isInitialized()) {
                    Vungle.init(api.vungleAppId, vungle.loader.context, VungleInitCallback(vungle))
                    return
                }
                val config = BannerAdConfig()
                config.adSize = if (vungle.isSmallBanner()) AdConfig.AdSize.BANNER else AdConfig.AdSize.VUNGLE_MREC
                Banners.loadBanner(vungle.adid, config, VungleLoadCallback(vungle, config, VunglePlayCallback(vungle)))
            }
            3 -> NativeVerizon.startFetch(target as NativeVerizon)
        }
    }
}
