/*
 * Dispatches a click by variant to one of five targets, each cast from the shared
 * KeyEvent.Callback type. Variant 0 closes the about screen with RESULT_OK and an empty intent, 1
 * flips the pad pager between its two pages, 2 starts a rewarded-ad-backed high-quality save from
 * the share dialog, 3 replays the ad media view, and any other value finishes the rewarded-close
 * activity. Only variant 2 starts background work, on a thread stored on the dialog.
 */
package app.about

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import ads.ui.PadActionDispatcher
import app.ads6.AdDispatcher
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import app.background.ActionTask
import app.callback.DismissListener
import app.musicpage.RewardedAdListener
import com.applovin.exoplayer2.a.o0000O00_2
import com.applovin.exoplayer2.m.OooOO0_2
import com.rensavo.loop.maker.tap.ui.activity.more.about.MenuAboutActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog
import com.common.statistics.utils.CustomAdMediaView
import com.github.mitefen.custom.rewarded.CloseRewardedActivity

class MixedClickListener(
    val target: KeyEvent.Callback,
    val variant: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (variant) {
            0 -> {
                val activity = target as MenuAboutActivity
                val mark = MenuAboutActivity.DEFAULT_FLAG
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finish()
            }

            1 -> {
                val activity = target as PadActivity
                val sentinel = PadActivity.ZERO_VALUE
                CochavaEventLogger.logEvent(ObfuscatedKeys.keySeventeen)
                // The switch state picks the direction: in state B the click animates to A and
                // shows page 0, otherwise to B and page 1. The active label turns opaque white and
                // the other #66FFFFFF, white at about 40% alpha.
                if (activity.switchView.isB) {
                    activity.switchView.playToA()
                    activity.pager.currentItem = 0
                    activity.counterText.setTextColor(Color.parseColor("#FFFFFF"))
                    activity.hintText.setTextColor(Color.parseColor("#66FFFFFF"))
                } else {
                    activity.switchView.playToB()
                    activity.pager.currentItem = 1
                    activity.hintText.setTextColor(Color.parseColor("#FFFFFF"))
                    activity.counterText.setTextColor(Color.parseColor("#66FFFFFF"))
                }
            }

            2 -> {
                val dialog = target as ShareVideoDialog
                val mark = ShareVideoDialog.MODE_DEFAULT
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "records_quality_choice_pop",
                    "high_quality",
                    "interaction",
                    "display"
                )
                // These three handlers are created even when the guard below skips the save;
                // completion is shared by the ad listener and the dismiss listener.
                val completion = ActionTask(1)
                val missingPermissionHandler = o0000O00_2(dialog, 4)
                val onSaveFailed = PadActionDispatcher(dialog, 1)
                // showing is read through the class, so while any loading dialog is up a second
                // tap does nothing.
                if (!LoadingDialog.showing) {
                    // Earlier resources are released and the working, save and ad flags reset
                    // before the new attempt.
                    dialog.release()
                    dialog.isWorking = false
                    dialog.isSave = false
                    dialog.isShowAd = false
                    val loadingDialog = LoadingDialog(dialog)
                    val adCallback = AdDispatcher(dialog, "getReward")
                    adCallback.dispatchListener = RewardedAdListener(
                        dialog,
                        completion,
                        loadingDialog,
                        onSaveFailed,
                        missingPermissionHandler
                    )
                    // The ad is requested before the worker thread is created.
                    adCallback.dispatchAd()
                    // The thread is stored on the dialog first and started only after the loading
                    // dialog is shown and its dismiss listener set.
                    dialog.workThread = Thread(OooOO0_2(2, dialog, loadingDialog))
                    loadingDialog.show()
                    loadingDialog.setOnDismissListener(DismissListener(dialog, completion, 1))
                    dialog.workThread!!.start()
                }
            }

            3 -> CustomAdMediaView.onReplayClick(target as CustomAdMediaView, v)
            else -> {
                // Reached by any variant other than 0 to 3; it finishes the target activity.
                val activity = target as CloseRewardedActivity
                val current = CloseRewardedActivity.currentActivity
                activity.finish()
            }
        }
    }
}
