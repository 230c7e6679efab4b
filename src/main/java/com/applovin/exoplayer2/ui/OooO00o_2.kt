package com.applovin.exoplayer2.ui

import android.text.TextUtils
import com.common.statistics.api.StatManager
import com.common.statistics.platform.banner.BannerSmaato
import com.common.statistics.platform.banner.SmaatoEventListener
import com.common.statistics.platform.nativead.SmaatoNativeAdListener
import com.common.statistics.platform.nativead.NativeSmaato
import com.common.statistics.utils.L
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.lifecycle.Lifecycling
import com.smaato.sdk.nativead.NativeAd
import com.smaato.sdk.nativead.NativeAdRequest
import crypto.StringDecoder

/**
 * The app's own posted steps under this package name, chosen by kind: 1 shows the lessons just
 * stored, with their count, 4 loads a Smaato banner, 5 a Smaato native ad.
 */
class OooO00o_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val activity = target as LessonListActivity
                activity.loadLessons(activity.song, false)
            }
            4 -> {
                val smaato = target as BannerSmaato
                if (TextUtils.isEmpty(smaato.adid)) {
                    L.log(StringDecoder.decode(-2567949173331089259L))
                    smaato.loader.loadads(smaato.request)
                    return
                }
                val view = BannerView(smaato.activity)
                smaato.bannerView = view
                view.setEventListener(SmaatoEventListener(smaato))
                view.loadAd(smaato.adid, if (smaato.isSmallBanner()) BannerAdSize.XX_LARGE_320x50 else BannerAdSize.MEDIUM_RECTANGLE_300x250)
            }
            5 -> {
                val smaato = target as NativeSmaato
                if (TextUtils.isEmpty(smaato.adid)) {
                    L.log(StringDecoder.decode(-2567949173331089259L))
                    smaato.loader.loadads(smaato.request)
                    return
                }
                val request = NativeAdRequest.builder().adSpaceId(smaato.adid).shouldReturnUrlsForImageAssets(false).build()
                try {
                    NativeAd.loadAd(Lifecycling.of(smaato.activity), request, SmaatoNativeAdListener(smaato))
                } catch (e: Exception) {
                    // A throw while starting the load hands the request to the loader's next source.
                    e.printStackTrace()
                    smaato.loader.loadads(smaato.request)
                }
            }
        }
    }
}
