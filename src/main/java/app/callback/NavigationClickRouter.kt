/*
 * Routes a click by kind to a screen, dialog or fragment, each branch casting target to its
 * expected type, so a mismatched pair fails with ClassCastException. Kinds 1 to 5 each make a
 * single call that closes, dismisses or hides their target. Kind 0 also returns a result, and the
 * fallback hands the current activity to CloseRewardedActivity.
 */
package app.callback

import app.analytics.CochavaEventLogger
import android.app.Activity
import android.content.Intent
import android.view.View
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsPageActivity
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSubActivity
import com.rensavo.loop.maker.tap.ui.dialog.UnlockDialog
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment
import com.common.statistics.ui.MobfoxFullActivity
import com.github.mitefen.custom.rewarded.CloseRewardedActivity
import com.ironsource.sdk.controller.ControllerActivity

/**
 * 按 kind 把点击事件分派给对应的页面或弹窗处理。
 */
class NavigationClickRouter(
    @JvmField val target: View.OnCreateContextMenuListener,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as LessonPadActivity).run {
                val result = Intent()
                // The caller gets RESULT_OK with this intent, whose key_code extra is 1; finish()
                // only schedules closing, so the analytics event below still fires.
                setResult(Activity.RESULT_OK, result)
                result.putExtra("key_code", 1)
                finish()
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "tutorial_pad",
                    "finish",
                    "interaction",
                    "click"
                )
            }

            1 -> (target as NewsPageActivity).onBackPressed()

            2 -> (target as RandomSubActivity).finish()

            3 -> (target as UnlockDialog).dismissIfPossible()

            4 -> (target as MusicFragment).hidePanel()

            5 -> (target as MobfoxFullActivity).finish()

            else -> (target as Activity).run {
                // The fallback requires target to be a ControllerActivity. It is stored in the
                // static currentActivity before CloseRewardedActivity is started with
                // FLAG_ACTIVITY_NEW_TASK.
                CloseRewardedActivity.currentActivity = this as ControllerActivity
                val intent = Intent(this, CloseRewardedActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }
    }
}
