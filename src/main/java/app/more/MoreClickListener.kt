/*
 * Handles three clicks chosen by type: opening feedback from MoreActivity, closing a rewarded ad
 * activity, and passing any other type to ClosableView.OooO00o. target is typed as
 * KeyEvent.Callback, which both activities and views implement, and each branch casts it to its
 * own class.
 */
package app.more

import com.common.statistics.utils.action.Action1
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import app.ads7.RewardedAction
import app.ads7.RewardedDismissAction
import app.analytics.CochavaEventLogger
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity
import com.rensavo.loop.maker.tap.ui.activity.more.feedback.FeedBackActivity
import com.github.mitefen.custom.rewarded.AdPlatformRewardedActivity
import com.github.mitefen.custom.rewarded.CloseRewardedDialog
import com.smaato.sdk.richmedia.widget.ClosableView

/**
 * Click listener shared by several views; [type] selects the handler for [target].
 */
class MoreClickListener(@JvmField val target: KeyEvent.Callback, @JvmField val type: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                val context = target
                (context as MoreActivity)
                MoreActivity.DEFAULT_FLAG
                context.startActivity(Intent(context, FeedBackActivity::class.java))
                CochavaEventLogger.logEventWithTwoParams("normal_page", "more", "feedback", "interaction", "click")
            }
            1 -> {
                val activity = target
                (activity as AdPlatformRewardedActivity)
                AdPlatformRewardedActivity.rewardedCustom
                // Once the reward is granted, the click finishes the activity at once. Otherwise
                // it asks for confirmation only while at least 7 seconds remain, and below 7 it
                // does nothing.
                if (activity.rewardGranted) {
                    activity.finish()
                } else if (activity.remainingSeconds >= 7) {
                    val config = CloseRewardedDialog.DialogConfig(activity)
                    // onGiveUp wraps the activity in a RewardedAction of type 0, while onKeep is a
                    // RewardedDismissAction of type 0 that gets no activity.
                    config.onGiveUp = RewardedAction(activity, 0) as Action1<CloseRewardedDialog?>
                    config.onKeep = RewardedDismissAction(0) as Action1<CloseRewardedDialog?>

                    CloseRewardedDialog(
                        activity,
                        config
                    ).show()
                }
            }
            else -> {
                ClosableView.OooO00o(target as ClosableView, view)
            }
        }
    }
}
