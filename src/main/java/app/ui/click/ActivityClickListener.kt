/*
 * Handles clicks for the guide, more, pad and ad screens, choosing a branch from the action code
 * and casting the activity to the screen that code expects. Code 0 moves the guide pager forward
 * or, on the last page, marks the splash as seen and sends the user either to the subscribe page
 * or to MainActivity. Code 2 cycles the song's love level through 0, 1 and 2, saves the song and
 * opens a dialog at level 2. That branch shares AppUtils.lastCallTime and lastRequestId with other
 * code to ignore a fast repeat click. Code 3 accepts any Activity.
 */
package app.ui.click

import android.app.Activity
import android.content.Intent
import android.view.View
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import app.callbacks3.PrefsStore
import app.crypto.SubscribeRouter
import app.songdb.DaoSessionHolder
import app.util.AppUtils
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.guide.GuideActivity
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog
import com.common.statistics.utils.UserManager
import com.github.mitefen.custom.full.AdPlatformFullActivity

class ActivityClickListener(val activity: Activity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { // from GuideActivity — page navigation
                val it = activity as GuideActivity
                val currentPage = it.viewPager.currentItem
                // This is the last-page check: with 3 pages, currentPage 2 leaves the guide, while
                // currentPage 0 moves to page 1.
                if (currentPage >= it.adapter.count - 1) {
                    it.playSound(2, 3)
                    PrefsStore.getInstance()
                    // key_app_splash is written as soon as the last page is passed, before any of
                    // the three routes is chosen.
                    PrefsStore.putBoolean("key_app_splash", true)
                    // The subscribe page opens when set_sub_user_nature is set for a non-pro user,
                    // or when set_sub_user is set for a pro user. In every other case the app goes
                    // to MainActivity, and each route finishes the guide.
                    if (PrefsStore.getBoolean("set_sub_user_nature", false) &&
                        !UserManager.getInstance().isProUser) {
                        SubscribeRouter.openSubscribeVideo(it, true, "start_page")
                        it.overridePendingTransition(R.anim.victory_zoom_in, R.anim.victory_zoom_out)
                        it.finish()
                    } else if (PrefsStore.getBoolean("set_sub_user", false) &&
                        UserManager.getInstance().isProUser) {
                        SubscribeRouter.openSubscribeVideo(it, true, "start_page")
                        it.overridePendingTransition(R.anim.victory_zoom_in, R.anim.victory_zoom_out)
                        it.finish()
                    } else {
                        it.startActivity(Intent(it, MainActivity::class.java))
                        it.overridePendingTransition(R.anim.main_fade_in, R.anim.main_fade_out)
                        it.finish()
                    }
                } else {
                    // These views are optional, and the safe calls skip them when they are null.
                    it.promoView?.let { v -> v.visibility = View.GONE }
                    it.actionTextView?.let { t -> t.setText(R.string.guide_page1_description) }
                    val nextPage = currentPage + 1
                    // lastPage is updated before the sound plays and the pager moves, so it
                    // already holds the destination page.
                    it.lastPage = nextPage
                    it.playSound(currentPage, nextPage)
                    it.viewPager.currentItem = nextPage
                }
            }
            1 -> { // from MoreActivity — news page button
                val it = activity as MoreActivity
                it.startActivity(Intent(it, NewsActivity::class.java))
                CochavaEventLogger.logEventWithTwoParams("normal_page", "more", "music_station", "interaction", "click")
            }
            2 -> { // from PadActivity — love button
                val it = activity as PadActivity
                // The debounce applies only at love level 2, where the next click would wrap the
                // level back to 0.
                if (it.song.love == 2) {
                    // ignore a repeated click on the same view within 500 ms
                    val id = view.id
                    val now = System.currentTimeMillis()
                    val elapsed = now - AppUtils.lastCallTime
                    // A click counts as rapid only if it is on the same view id, a time was
                    // recorded before, and 0 < elapsed < 500. For example, a click 300 ms after
                    // one recorded on the same view returns without any change, and a zero or
                    // negative elapsed time never counts as rapid.
                    val rapid = AppUtils.lastRequestId == id && AppUtils.lastCallTime > 0L && elapsed < 500L && elapsed > 0L
                    // The stored time is left unchanged on a rapid click, so a burst of taps is
                    // measured from the first recorded tap.
                    if (!rapid) {
                        AppUtils.lastCallTime = now
                        AppUtils.lastRequestId = id
                    }
                    if (rapid) return
                }
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_page", "like_button", "interaction", "click")
                it.loveChanged = true
                // For example, level 2 becomes (2 + 1) % 3 = 0, and level 0 becomes 1.
                it.song.love = (it.song.love + 1) % 3
                it.loveButton.setImageResource(when {
                    it.song.love == 0 -> R.drawable.pad_activity_no_love
                    it.song.love == 1 -> R.drawable.pad_activity_love
                    else -> R.drawable.pad_activity_crazy_love
                })
                DaoSessionHolder.getInstance()
                // The new love level is saved on every accepted click.
                DaoSessionHolder.daoSession.songDao.insertOrReplace(it.song)
                if (it.song.love == 2) {
                    val songName = it.song.songName
                    val intent = Intent(it, SongLoveDialog::class.java)
                    intent.putExtra("key_name", songName)
                    it.startActivity(intent)
                    it.overridePendingTransition(R.anim.slide_up_in, R.anim.slide_out)
                    // The time is recorded when level 2 is reached and the dialog opens, so a
                    // second tap on the same view within 500 ms cannot reset the level to 0
                    // through the check above.
                    val id = view.id
                    AppUtils.lastCallTime = System.currentTimeMillis()
                    AppUtils.lastRequestId = id
                } else if (it.song.love == 1) {
                    CochavaEventLogger.logEvent(ObfuscatedKeys.keyEighteen)
                }
                // This does nothing when no MainActivity instance is set.
                MainActivity.currentInstance?.notifyFragmentsResume()
            }
            3 -> { // open subscribe page
                SubscribeRouter.openSubscribeVideo(activity, false, "btnAdClose")
            }
            else -> { // from AdPlatformFullActivity — close button
                val it = activity as AdPlatformFullActivity
                it.finish()
            }
        }
    }
}
