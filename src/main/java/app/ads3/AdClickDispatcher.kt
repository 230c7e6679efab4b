/*
 * Routes a view click by kind: kind 0 passes the bound song to the adapter's song listener. Any
 * other kind treats the owner as a banner and the payload as the application, opens the banner's
 * link, records the click in analytics and statistics when an ad handle is configured, then
 * notifies the request's dispatch listener. onClick casts owner and payload without checking, so
 * they must match the kind or a ClassCastException is thrown.
 */
package app.ads3

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.NewSongAdapter
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.banner.BannerCustom

/**
 * Tıklama yönlendiricisi: kind 0 şarkı tıklamasını, diğerleri banner reklam
 * tıklamasını işler.
 */
class AdClickDispatcher(
    val kind: Int,
    val owner: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // Both casts rely on kind 0 being paired with an adapter and a song; if
                // songClickListener is null the click is silently dropped.
                val s = owner as NewSongAdapter
                val song = payload as Song
                s.songClickListener?.call(song)
            }
            else -> {
                val bannerCustom = owner as BannerCustom
                val context = payload as Application
                // The !! throws NullPointerException when the banner has no platform message,
                // before any link, logging or listener step runs.
                val platformMessage = bannerCustom.platformMessage!!
                val link = platformMessage.link
                if (link != null) {
                    val uri = Uri.parse(link)
                    val intent = Intent(StringDecoder2.decode(-150367861508349L), uri)
                    // NEW_TASK is required because the activity is started from the application
                    // context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                // Logging and record saving depend on a non-null ad handle, but the dispatch
                // listener below is notified either way.
                if (AdConfigHolder.instance.adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder2.decode(-150483825625341L),
                        StringDecoder2.decode(-150501005494525L),
                        bannerCustom.page,
                        StringDecoder2.decode(-150522480331005L),
                        PlatformName.getName(bannerCustom.adsStatus.name),
                        StringDecoder2.decode(-150565430003965L),
                        PlatformType.getName(bannerCustom.adsStatus.type),
                        StringDecoder2.decode(-150599789742333L),
                        StringDecoder2.decode(-150651329349885L))
                    val activity = bannerCustom.activity
                    StatUploader.saveRecordWithDefaults(bannerCustom.page,
                        activity,
                        StringDecoder2.decode(-150677099153661L),
                        PlatformName.getName(bannerCustom.adsStatus.name),
                        PlatformType.getName(bannerCustom.adsStatus.type),
                        bannerCustom.adid)
                }
                val adListener =
                    bannerCustom.request.dispatchListener
                if (adListener != null) {
                    bannerCustom.adsStatus
                    bannerCustom.page
                    bannerCustom.adid
                    adListener.onAdClicked()
                }
            }
        }
    }
}
