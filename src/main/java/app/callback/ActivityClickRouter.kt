/*
 * Routes a click to one of several screens or ad objects chosen by the integer kind, casting
 * target to the type that kind expects, so a kind paired with the wrong target fails with
 * ClassCastException at click time. Several branches just close a screen. Kind 2 decides whether
 * to show an interstitial before running the pad action. Kind 3 exports a recording through a
 * share sheet or the document picker, and kind 4 throttles and tracks native ad clicks. Any kind
 * outside 0 to 6 falls to the last branch.
 */
package app.callback

import app.ads5.AdUtils
import app.analytics.CochavaEventLogger
import app.analytics.EventKeys
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.content.FileProvider
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity
import com.rensavo.loop.maker.tap.ui.activity.more.about.MenuAboutActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog
import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.L
import com.common.statistics.utils.StatsRequestHelper
import com.common.statistics.utils.action.Action1
import com.github.mitefen.custom.rewarded.CloseRewardedActivity
import com.github.dranorix.activity.FestivalActivity
import com.inmobi.media.g9
import crypto.StringCipher
import app.ads6.AdDispatcher
import ads.ui.PadActionDispatcher
import ads.ui.PadDismissListener
import ads.ui.PadFullAdListener
import app.callbacks3.PrefsStore
import app.callback2.MessageUtils2
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 按 kind 把点击事件分派给对应的页面或广告对象处理。
 */
class ActivityClickRouter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> (target as LessonListActivity).onBackPressed()

            1 -> (target as MenuAboutActivity).run {
                // The link comes from a string resource; if no app handles ACTION_VIEW for it,
                // startActivity throws, the exception is swallowed below, and the click does
                // nothing.
                val url = resources.getString(R.string.app_dc_link)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (ignored: Exception) {
                    // 静默失败
                }
            }

            // Runs the pad action, preceded by an interstitial when one is due; the two analytics
            // events at the end are logged on every click of this kind, even when the loading
            // dialog blocks everything else.
            2 -> (target as PadActivity).run {
                val action = PadActionDispatcher(this, 0)
                // While a LoadingDialog is showing, the click skips both the ad and the action.
                if (!LoadingDialog.showing) {
                    // VIP users never get the interstitial.
                    val shouldShowInter = if (App.isVipStatus()) {
                        false
                    } else {
                        PrefsStore.getInstance()
                        when {
                            // The flag defaults to true, so the very first click clears it and
                            // skips the ad; only later clicks can reach the ad checks.
                            PrefsStore.getBoolean("key_pad_full", true) -> {
                                PrefsStore.getInstance()
                                PrefsStore.putBoolean("key_pad_full", false)
                                false
                            }

                            // Otherwise the ad is due only if AdUtils allows the lessonFull
                            // placement and more than three minutes have passed since the stored
                            // last-show time.
                            AdUtils.canShowAd(this@run, "lessonFull") -> {
                                PrefsStore.getInstance()
                                PrefsStore.getBoolean("key_is_test_full", false)
                                val now = System.currentTimeMillis()
                                PrefsStore.getInstance()
                                // Example: a stored time of 1,000,000 ms and now at 1,200,000 ms
                                // gives 200,000 > 180,000, so the ad is shown; with no stored time
                                // the default 0 makes the gap huge, so it is shown as well.
                                now - PrefsStore.getLong("key_pre_show_full_ad_time", 0L) >
                                        TimeUnit.MINUTES.toMillis(3L)
                            }

                            else -> {
                                false
                            }
                        }
                    }

                    // When no ad is due, the action runs at once on the thread that delivered the
                    // click.
                    if (!shouldShowInter) {
                        action.call()
                    } else {
                        // Before the ad, pad audio, any running recording, the previous full-ad
                        // helper and the old play thread are shut down, and pendingFlag is
                        // cleared.
                        stopAllPads()

                        recordUtil?.takeIf { it.recording }?.let { finishRecording(false) }
                        fullAdUtils?.onDestroy()
                        playThread?.takeIf { it.isAlive }?.let {
                            it.interrupt()
                            playThread = null
                        }
                        pendingFlag = false

                        // The ad listener and the dialog's dismiss listener below both receive the
                        // same action object.
                        val dispatcher = AdDispatcher(this@run, "lessonFull")
                        dispatcher.dispatchListener = PadFullAdListener(this, action)
                        dispatcher.dispatchAd()

                        val dialog = LoadingDialog(this).apply { show() }
                        dialog.setOnDismissListener(PadDismissListener(this, action))

                        // The watchdog is stored in playThread, so the next ad click's cleanup
                        // interrupts it. It spins while the dialog stays up and, after 5 seconds,
                        // calls the action itself on this background thread. If the dialog closes
                        // first, the loop ends without calling the action here.
                        playThread = Thread(Runnable {
                            val startTime = System.currentTimeMillis()
                            while (dialog.isShowing) {
                                if (System.currentTimeMillis() - startTime >
                                    TimeUnit.SECONDS.toMillis(5)
                                ) {
                                    action.call()
                                    break
                                }
                            }
                        }).apply { start() }
                    }
                }
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "pad_page",
                    "tutorial",
                    "interaction",
                    "click"
                )
                CochavaEventLogger.logEvent(EventKeys.PAD_TUTORIAL)
            }

            // Exports the recording at sharePath: mode 0 shares a temporary copy and mode 1 lets
            // the user choose where to save it; any other mode only logs the event.
            3 -> (target as ShareVideoDialog).run {
                CochavaEventLogger.logEventWithTwoParams(
                    "normal_page",
                    "records_quality_choice_pop",
                    "standard_quality",
                    "interaction",
                    "display"
                )
                if (mode == 0) {
                    try {
                        if (!TextUtils.isEmpty(sharePath)) {
                            // The path is the JVM temp directory, then the separator, then
                            // shareFile.wav. The same name is reused on every share, so an earlier
                            // copy is deleted before a fresh file is created.
                            val tmpFile = File(
                                AdSdkUtils.appendAll(
                                    MessageUtils2.startBuilder(System.getProperty("java.io.tmpdir")),
                                    File.separator,
                                    "shareFile.wav"
                                )
                            )
                            if (tmpFile.exists()) tmpFile.delete()
                            tmpFile.createNewFile()
                            // writeScaledCopy fills the new file before it is exposed through
                            // FileProvider, whose authority string must match the provider the app
                            // declares.
                            writeScaledCopy(tmpFile)
                            val uri = FileProvider.getUriForFile(
                                this@run,
                                "com.rensavo.loop.maker.tap.fileprovider",
                                File(Uri.parse(tmpFile.path).toString())
                            )
                            Intent(Intent.ACTION_SEND).run {
                                type = "audio/*"
                                putExtra(Intent.EXTRA_STREAM, uri)
                                try {
                                    // Started only when some app resolves the send intent;
                                    // otherwise nothing opens, yet the dialog still finishes.
                                    if (resolveActivity(packageManager) != null) {
                                        startActivity(this)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Reached in mode 0 even when sharePath is empty or the copy failed with
                    // IOException, so a mode 0 click always closes the dialog.
                    finish()
                } else if (mode == 1) {
                    // Mode 1 requires the source file to exist; the picker suggests shareTitle as
                    // the name, and the chosen location comes back to onActivityResult with
                    // request code 8226.
                    if (!TextUtils.isEmpty(sharePath) && File(sharePath).exists()) {
                        val fileName = shareTitle
                        Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "audio/x-wav"
                            putExtra(Intent.EXTRA_TITLE, fileName)
                            startActivityForResult(this, 8226)
                        }
                    }
                }
            }

            // Clicks less than 6000 ms after the last accepted click are only logged, and
            // lastClickTime changes only on accepted clicks. Example: after a click accepted at
            // 10,000, a click at 14,000 is dropped (4,000 < 6,000) and one at 16,500 is accepted.
            4 -> (target as NativeMobfox).run {
                if (System.currentTimeMillis() - lastClickTime < 6000) {
                    L.log(StringCipher.decode(-2567940256978982763L))
                } else {
                    lastClickTime = System.currentTimeMillis()
                    // Only the first click tracker is requested, with an empty map; the response
                    // goes to DispatchAction1 with kind 2, and failures are printed.
                    if (clickTrackers != null && !clickTrackers!!.isEmpty() && clickTrackers!![0] != null) {
                        StatsRequestHelper.getWithCallbacks(
                            clickTrackers!![0],
                            HashMap(),
                            DispatchAction1(this, 2) as Action1<String>,
                            Action1<Exception> { it.printStackTrace() }
                        )
                    }
                    // The click URL is opened from view's context after the tracker request has
                    // been started, so a failed launch does not prevent that request.
                    if (!TextUtils.isEmpty(clickUrl)) {
                        Intent(StringCipher.decode(-2567940141014865771L), Uri.parse(clickUrl)).apply {
                            try {
                                view.context.startActivity(this)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }

            // Both flags are set before finish(), so they are already in place when the activity's
            // teardown runs; closeHandled is static and shared across instances.
            5 -> (target as CloseRewardedActivity).run {
                destroyRequested = true
                CloseRewardedActivity.closeHandled = true
                finish()
            }

            6 -> (target as FestivalActivity).onBackPressed()

            else -> g9.a(target as g9, v)
        }
    }
}
