/*
 * Handles clicks for three screens, picking the behaviour from the action code given at
 * construction and casting the stored activity to the screen that code belongs to. Code 0 opens a
 * URL from resources in an external viewer, code 1 starts a rewarded-ad flow from the song dialog,
 * and any other code closes the full-screen activity. If the activity type does not match the
 * code, the cast throws ClassCastException on click. In the reward flow, the ad listener, the
 * background thread and the dismiss handler all share one LoadingDialog, which is created after
 * the dialog's own download and flags are reset.
 */
package app.ui.click

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.ads6.AdDispatcher
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import app.callback.LessonOrDialogCallback
import com.applovin.exoplayer2.a.o000000O_2
import com.applovin.exoplayer2.i.OooO00o_2
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.guide.GuideActivity
import com.rensavo.loop.maker.tap.ui.dialog.AdLoadRunnable
import com.rensavo.loop.maker.tap.ui.dialog.DismissHandler
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.rensavo.loop.maker.tap.ui.dialog.RewardedAdListener
import com.github.mitefen.ui.VerizonFullActivity

/**
 * The activity must be a GuideActivity for action 0, a GetSongDialog for action 1 and a
 * VerizonFullActivity for any other value.
 */
class ActionClickListener(val activity: Activity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { // from GuideActivity — swipe guide
                val it = activity as GuideActivity
                // If starting the view intent fails, for example because no installed app can
                // handle it, the error is logged and the click does nothing.
                try {
                    it.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.resources.getString(R.string.swipe_source_url))))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> { // from GetSongDialog — get-reward button
                val it = activity as GetSongDialog
                // Returning here keeps the song!! dereference below from throwing when the dialog
                // has no song.
                if (it.song == null) return
                CochavaEventLogger.logEvent(ObfuscatedKeys.keyNine)
                CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "home_Page_pop_ads", "interaction", "click")
                CochavaEventLogger.logEventWithTwoParams("normal_page", "song_pop_ads", it.song!!.songName, "interaction", "click")
                val billingSide = o000000O_2(it, 3)
                val callback = LessonOrDialogCallback(it, 1)
                val adListenerSide = OooO00o_2(it, 3)
                // While a loading dialog is already showing, the tap is ignored, so a second
                // reward flow cannot start on top of the first.
                if (!LoadingDialog.showing) {
                    // The dialog's download is cancelled and its playback and unlock flags are
                    // cleared before the ad is requested, so this attempt starts with
                    // hasUnlockedByAd false.
                    it.cancelDownload()
                    it.threadRunning = false
                    it.autoPlay = false
                    it.suppressAutoOpen = true
                    it.hasUnlockedByAd = false
                    val loadingDialog = LoadingDialog(it)
                    // The listener is assigned inside apply before dispatchAd, so the dispatcher
                    // already holds it when the request starts.
                    AdDispatcher(it, "getReward").apply {
                        dispatchListener = RewardedAdListener(it, billingSide, loadingDialog, adListenerSide, callback)
                        dispatchAd()
                    }
                    // The thread is stored in the dialog's downloadThread field and is started
                    // only after the loading dialog is shown and its dismiss handler is attached.
                    it.downloadThread = Thread(AdLoadRunnable(0, it, loadingDialog))
                    loadingDialog.show()
                    loadingDialog.setOnDismissListener(DismissHandler(it, billingSide))
                    it.downloadThread.start()
                }
            }
            else -> { // from VerizonFullActivity — close button
                val it = activity as VerizonFullActivity
                it.finish()
            }
        }
    }
}
