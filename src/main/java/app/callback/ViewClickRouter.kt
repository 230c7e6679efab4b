/*
 * Routes a click by kind to a lesson dialog, a few activities or a rewarded ad object, casting
 * target to the type each kind expects, so a mismatched target fails with ClassCastException. Kind
 * 4 does the most: it opens the ad's link when one exists, records the click only when a global ad
 * handle is set, and then tells the request's loader about the click. Kinds outside 0 to 4 fall
 * through to the last branch.
 */
package app.callback

import app.rewarded.overlay.AdConfigHolder
import app.analytics.CochavaEventLogger
import android.content.Intent
import android.net.Uri
import android.view.View
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonDialog
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity
import com.rensavo.loop.maker.tap.ui.activity.more.creator.CreatorActivity
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomFreeSongActivity
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.rewarded.RewardedCustom
import com.inmobi.media.r4
import crypto.StringDecoder

/**
 * 按 kind 把点击事件分派给对应的页面或广告对象处理。
 */
class ViewClickRouter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as LessonDialog).let {
                // The skip callback runs before the event is logged and the dialog is dismissed; a
                // null onSkip leaves out only the callback.
                it.config.onSkip?.call()
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "tutorial_pad_achieve",
                    "tutorial",
                    "interaction",
                    "click"
                )
                it.dismissAndNotify()
            }

            1 -> (target as MoreActivity).run {
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "more",
                    "creator_program",
                    "interaction",
                    "display"
                )
                // The creator page opens only after the event has been logged.
                startActivity(Intent(this, CreatorActivity::class.java))
            }

            2 -> (target as RandomFreeSongActivity).finish()

            3 -> (target as SubscribeVideoActivity).openUrl(
                "https://help.example/terms/"
            )

            // The three steps are independent: a missing link, a null ad handle or a null loader
            // skips only its own step.
            4 -> (target as RewardedCustom).run {
                // 跳转到广告落地页
                platformMessage?.link?.let { url ->
                    val intent = Intent(StringDecoder.decode(-90362873415933L), Uri.parse(url))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The intent action is decoded at runtime and the launch uses
                    // FLAG_ACTIVITY_NEW_TASK; nothing here catches exceptions, so a failing start
                    // propagates out of onClick.
                    activity.startActivity(intent)
                }
                // 埋点：点击
                if (AdConfigHolder.Holder.getInstance().adHandle != null) {
                    // The platform name and type in the event come from adsStatus, mapped through
                    // PlatformName and PlatformType, and page is passed alongside them.
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder.decode(-90478837532925L),
                        StringDecoder.decode(-90496017402109L),
                        page,
                        StringDecoder.decode(-90517492238589L),
                        PlatformName.getName(adsStatus.name),
                        StringDecoder.decode(-90560441911549L),
                        PlatformType.getName(adsStatus.type),
                        StringDecoder.decode(-90594801649917L),
                        StringDecoder.decode(-90646341257469L)
                    )
                    // The same page, platform name and type are saved with adid through
                    // StatUploader, together with activity.
                    StatUploader.saveRecordWithDefaults(
                        page,
                        activity,
                        StringDecoder.decode(-90672111061245L),
                        PlatformName.getName(adsStatus.name),
                        PlatformType.getName(adsStatus.type),
                        adid
                    )
                }
                // 通知广告回调
                request.loader?.let {
                    // Runs whenever request has a loader, whether or not a link was opened or
                    // analytics were recorded.
                    it.onAdClicked()
                }
            }

            else -> r4.a(target as r4, v)
        }
    }
}
