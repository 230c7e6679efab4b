/*
 * Runs one of five tasks picked by kind on three untyped arguments. Kinds 0 and 1 block their
 * thread with sleeps for up to five seconds, so they must run off the main thread. They poll a
 * screen that waits for a full-screen ad, then dismiss a loading dialog and may call a finish
 * action. Kind 2 marks a banner load as timed out and asks for the next ad, and kinds 3 and 4
 * forward their arguments to static helpers.
 */
package app.callback

import android.content.Intent
import com.applovin.exoplayer2.ui.OooO0o_2
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.common.statistics.utils.action.Action0
import com.github.mitefen.banner.BaseBannerUtils
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.EnhancedIntentService
import com.inmobi.media.d6
import app.callbacks.RunnableDispatcher
import app.ads6.AdLoader2
import app.ads6.AdDispatcher
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2

/**
 * Shared runnable; [kind] selects the task that [run] performs on its three arguments.
 */
class TaskRunner(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val a = first as LessonPadActivity
                val dialog = second as LoadingDialog
                val onFinishSafely = third as Action0?
                val DEFAULT_VALUE = LessonPadActivity.DEFAULT_VALUE
                
                // Timing is one second, then up to four checks that each end with another second,
                // so up to five seconds in total.
                try {
                    var interrupted = false
                    Thread.sleep(1000L)
                    for (i in 0 until 4) {
                        if (a.adLoading) {
                            // A null fullUtils stops polling but still leads to the dismiss and
                            // callback below.
                            if (a.fullUtils == null) break
                            a.runOnUiThread(OooO0o_2(a, 1))
                            dialog.dismissSafely()
                            val thread = a.thread
                            // Without a thread to interrupt, the wait ends and the finish callback
                            // is skipped; with one, polling goes on and may post again next
                            // second.
                            if (thread == null) {
                                interrupted = true
                                break
                            }
                            thread.interrupt()
                        }
                        Thread.sleep(1000L)
                    }
                    // This is reached after all four checks, or after a break caused by null
                    // fullUtils.
                    if (!interrupted) {
                        dialog.dismissSafely()
                        if (onFinishSafely != null) {
                            onFinishSafely.call()
                        }
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            // This mirrors kind 0 for DiscoveryFragment, posting to the fragment's activity only
            // while it is still attached.
            1 -> {
                val a = first as DiscoveryFragment
                val dialog = second as LoadingDialog
                val onFinishSafely = third as Action0?
                val ZERO = DiscoveryFragment.ZERO
                
                try {
                    var interrupted = false
                    Thread.sleep(1000L)
                    for (i in 0 until 4) {
                        // waitingForFullAd, fullAdUtils and musicLoadThread play the parts of
                        // adLoading, fullUtils and thread in kind 0.
                        if (a.waitingForFullAd) {
                            if (a.fullAdUtils == null) break
                            a.getActivity()?.runOnUiThread(RunnableDispatcher(a, 2))
                            dialog.dismissSafely()
                            val thread = a.musicLoadThread
                            if (thread == null) {
                                interrupted = true
                                break
                            }
                            thread.interrupt()
                        }
                        Thread.sleep(1000L)
                    }
                    if (!interrupted) {
                        dialog.dismissSafely()
                        // A screen left during the wait gets no callback: it posts to the
                        // fragment's activity.
                        if (onFinishSafely != null && a.getActivity() != null) {
                            onFinishSafely.call()
                        }
                    }
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
            2 -> {
                val baseUtils = first as BaseBannerUtils
                val loader = second as AdLoader2
                val dispatcher = third as AdDispatcher
                // A banner that is destroyed or already finished is left alone. Otherwise timeout
                // is set before loadNextAd, and exceptions from that load are printed and
                // swallowed.
                if (!baseUtils.isDestroy && !baseUtils.finishLoad) {
                    val card = StringDecoder2.decode(-126371879225597L)
                    val adsConfig = AdConfigHolder.getInstance()
                    val config = adsConfig.config
                    baseUtils.timeout = true
                    try {
                        loader.loadNextAd(dispatcher)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                // All three arguments may be null and are passed on unchanged.
                val service = first as EnhancedIntentService?
                val intent = second as Intent?
                val tcs = third as TaskCompletionSource<Any>?
                EnhancedIntentService.OooO0O0(service, intent, tcs)
            }
            else -> {
                // Any other kind passes the three arguments to d6.d.
                d6.d(first as d6?, second as String?, third as String?)
            }
        }
    }

}
