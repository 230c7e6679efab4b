package com.applovin.exoplayer2.m.a

import ads.crypto.StringDecoder2
import android.text.TextUtils
import android.util.TypedValue
import android.widget.LinearLayout
import com.common.statistics.platform.banner.BannerMintegral
import com.common.statistics.platform.banner.BannerMintegralAdListener
import com.common.statistics.utils.L
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonDialog
import crypto.StringDecoder

/**
 * The app's own posted steps under this package name: 1 plays the lesson dialog's failure
 * animation and then its shown action, 4 loads a Mintegral banner.
 */
class OooO00o_2(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val dialog = target as LessonDialog
                dialog.lottieFailure.playAnimation()
                dialog.config.onRetry?.call()
            }
            4 -> {
                val banner = target as BannerMintegral
                if (TextUtils.isEmpty(banner.adid)) {
                    L.log(StringDecoder.decode(-2567949173331089259L))
                    banner.loader.loadads(banner.request)
                    return
                }
                val small = banner.isSmallBanner()
                val view = MBBannerView(banner.activity)
                banner.bannerView = view
                // A small banner is size type 4 at 320x50 dp, otherwise type 2 at 300x250 dp.
                view.init(
                    BannerSize(if (small) 4 else 2, 0, 0),
                    if (small) StringDecoder2.decode(-127054779025661L) else StringDecoder2.decode(-127084843796733L),
                    banner.adid
                )
                view.setBannerAdListener(BannerMintegralAdListener(banner))
                val metrics = banner.activity.resources.displayMetrics
                view.layoutParams = LinearLayout.LayoutParams(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (small) 320f else 300f, metrics).toInt(),
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (small) 50f else 250f, metrics).toInt()
                )
                view.load()
            }
        }
    }
}
