/*
 * Handles three clicks chosen by type: opening the about screen from MoreActivity, going back from
 * PadActivity and, for any other type, a click on a custom full-screen ad. The ad branch starts an
 * intent whose action comes from StringDecoder and whose data is the ad link. When AdConfigHolder
 * has an ad handle, it also logs analytics and saves a stat record. It then calls onAdClicked on
 * the request's loader. Each of these steps is skipped on its own when its null check fails.
 */
package app.more

import android.content.Intent
import android.net.Uri
import android.view.View
import ads.crypto.StringDecoder
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity
import com.rensavo.loop.maker.tap.ui.activity.more.about.MenuAboutActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.custom.full.AdPlatformFullActivity
import com.github.mitefen.full.FullCustom

/**
 * Click listener shared by several views; [type] selects the handler for [target].
 */
class AboutClickListener(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val context = target
                (context as MoreActivity)
                MoreActivity.DEFAULT_FLAG
                CochavaEventLogger.logEventWithTwoParams("normal_page", "more", "about", "interaction", "click")
                // The about click is logged before the activity starts, the reverse of the
                // feedback handler's order in MoreClickListener.
                context.startActivity(Intent(context, MenuAboutActivity::class.java))
            }
            1 -> {
                val activity = target
                (activity as PadActivity)
                PadActivity.ZERO_VALUE
                // Going back through onBackPressed rather than finish lets any back handling in
                // PadActivity still run.
                activity.onBackPressed()
            }
            else -> {
                val custom = target
                (custom as FullCustom)
                AdPlatformFullActivity.fullCustom

                val platformMessage = custom.platformMessage
                if (platformMessage != null) {
                    val link = platformMessage.link

                    if (link != null) {
                        val uri = Uri.parse(link)
                        val intent = Intent(StringDecoder.get(-84169530575101L), uri)
                        // NEW_TASK is added even though custom.activity is an activity context, so
                        // the target opens in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        custom.activity.startActivity(intent)
                    }

                }

                AdConfigHolder.sharedInstance
                // Both the analytics event and the stat record need a non-null adHandle. Without
                // one, the link is still opened and the loader is still notified.
                if (AdConfigHolder.Companion.getInstance().adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder.get(-84285494692093L),
                        StringDecoder.get(-84302674561277L),
                        custom.page,
                        StringDecoder.get(-84324149397757L),
                        PlatformName.getName(custom.adsStatus.name),
                        StringDecoder.get(-84367099070717L),
                        PlatformType.getName(custom.adsStatus.type),
                        StringDecoder.get(-84401458809085L),
                        StringDecoder.get(-84452998416637L)
                    )

                    val activity = custom.activity
                    // The record holds the page, the hosting activity, the platform name and type
                    // resolved from adsStatus, and the ad id.
                    StatUploader.saveRecordWithDefaults(
                        custom.page,
                        activity,
                        StringDecoder.get(-84478768220413L),
                        PlatformName.getName(custom.adsStatus.name),
                        PlatformType.getName(custom.adsStatus.type),
                        custom.adid
                    )
                }

                val listener = custom.request.loader
                if (listener != null) {
                    custom.adsStatus
                    custom.page
                    custom.adid
                    listener.onAdClicked()
                }
            }
        }
    }
}
