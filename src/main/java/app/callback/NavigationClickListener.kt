/*
 * Routes view clicks by kind. Kind 0 runs the lesson activity's back handling, kind 1 finishes the
 * news feed, and any other kind starts CloseRewardedActivity from the held activity.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.view.View
import app.rewarded.overlay.AdConfigHolder
import com.applovin.adview.AppLovinFullscreenActivity
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsFeedActivity
import com.github.mitefen.custom.rewarded.CloseRewardedActivity

class NavigationClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> (activity as LessonPadActivity).onBackPressed()
            1 -> (activity as NewsFeedActivity).finish()
            else -> openCloseRewardedActivity()
        }
    }

    private fun openCloseRewardedActivity() {
        val adTaskExecutor = AdConfigHolder.AppServicesHolder.setupExceptionHandler()
        // The activity is recorded as currentActivity only when AppLovin is enabled, and in that
        // case the cast requires it to be an AppLovinFullscreenActivity.
        if (adTaskExecutor.isAppLovinEnabled) {
            val previousActivity = CloseRewardedActivity.currentActivity
            CloseRewardedActivity.currentActivity =
                activity as AppLovinFullscreenActivity
        }
        val intent = Intent(
            activity,
            CloseRewardedActivity::class.java
        )
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }
}
