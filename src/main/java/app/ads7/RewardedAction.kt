/*
 * Runs one of two UI actions chosen by actionType. Mode 0 dismisses the given close dialog and
 * finishes the rewarded activity held in target. Any other mode expects a String and posts an
 * AdEventRunnable with code 3 to the UI thread through StatManager.
 */
package app.ads7

import com.rensavo.loop.maker.tap.ui.dialog.AdEventRunnable
import com.common.statistics.api.StatManager
import com.common.statistics.utils.action.Action1
import com.github.mitefen.custom.rewarded.AdPlatformRewardedActivity
import com.github.mitefen.custom.rewarded.CloseRewardedDialog
import com.github.mitefen.nativead.NativeMobfoxWeb

class RewardedAction(val target: Any?, val actionType: Int) :
    Action1<Any?> {
    override fun call(t: Any?) {
        if (actionType == 0) {
            val stat = target as AdPlatformRewardedActivity
            val closeRewardedDialog: CloseRewardedDialog = t as CloseRewardedDialog
            val ad = AdPlatformRewardedActivity.rewardedCustom
            // The dialog is dismissed before its activity finishes, so it does not outlive its
            // host.
            closeRewardedDialog.dismiss()
            stat.finish()
        } else {
            val stat = target as NativeMobfoxWeb
            val browser: String = t as String
            val runnable: Runnable = AdEventRunnable(
                stat, 3
            )
            (StatManager.getInstance()).postRunOnUiThread(
                runnable
            )
        }
    }
}
