/*
 * Runs one of six actions chosen by an integer code when the Runnable executes. Each action takes
 * its two loosely typed arguments and passes them to ad-library callbacks, to an action that
 * receives an error, or to a MainActivity cleanup step.
 */
package app.jvm.internal

import com.applovin.exoplayer2.d.g
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.common.statistics.utils.action.Action0
import com.common.statistics.utils.action.Action1
import com.inmobi.media.d6
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.core.ad.AdLoaderException
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.nativead.repository.NativeAdRepository

/**
 * Same pattern as the other dispatchers. The code chooses the case, and both arguments are cast
 * inside it.
 */
class OooOo00_2(@JvmField val OooO0Oo: Int, @JvmField val OooO0o0: Any?, @JvmField val OooO0o: Any?) : Runnable {

    override fun run() {
        when (OooO0Oo) {
            0 -> {
                g.a_2.OooO0Oo(OooO0o0 as g.a_2, OooO0o as g)
            }
            1 -> {
                val activity = OooO0o0 as MainActivity
                // OooO0o may be null. The safe call then skips the action, but the cleanup below
                // still runs.
                val action = OooO0o as Action0?
                try {
                    // If the action throws, the flag reset and thread interrupt are skipped and
                    // the exception is only printed.
                    action?.call()
                    activity.musicPageTracked = false
                    val thread = activity.backgroundThread
                    if (thread != null) {
                        thread.interrupt()
                        // Clearing the reference after interrupting means a later run finds null
                        // and does not interrupt the thread again.
                        activity.backgroundThread = null
                    }
                    // This flag is cleared last, so it stays true if any earlier step throws.
                    LoadingDialog.showing = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            2 -> {
                // The type argument is erased, so this cast checks only that the object is an
                // Action1.
                val action = OooO0o0 as Action1<Throwable>
                val error = OooO0o as Throwable
                action.call(error)
            }
            3 -> {
                d6.b(OooO0o0 as d6, OooO0o as String)
            }
            4 -> {
                val view = OooO0o0 as BannerView
                BannerView.OooO0O0(OooO0o as BannerError, view)
            }
            else -> {
                // Any code other than 0 to 4, including negative codes, lands here.
                NativeAdRepository.OooO0Oo(OooO0o0 as Consumer<*>, OooO0o as AdLoaderException)
            }
        }
    }
}
