/*
 * Wraps one of five deferred actions in a Runnable chosen by a case number. The two operands are
 * stored untyped and cast in run() to whatever the chosen branch needs. One branch runs a Callable
 * and completes a future held by the completer's outer instance. The rest forward their operands
 * to a single call.
 */
package app.jvm.internal

import com.applovin.exoplayer2.d.g
import androidx.fragment.app.Fragment
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment
import com.common.statistics.utils.action.Action1
import com.google.firebase.concurrent.`OooOo00_2$OooO00o`
import com.inmobi.media.a1
import java.util.concurrent.Callable

class Oooo000_2(@JvmField val OooO0Oo: Int, @JvmField val OooO0o0: Any?, @JvmField val OooO0o: Any?) : Runnable {

    override fun run() {
        when (OooO0Oo) {
            0 -> {
                g.a_2.OooO0OO(OooO0o0 as g.a_2, OooO0o as g)
            }
            1 -> {
                // fragment.activity is null when the fragment is not attached, and that null is
                // passed straight to PadActivity.launchWithSong.
                val fragment: Fragment = OooO0o0 as MusicFragment
                val song = OooO0o as Song
                PadActivity.launchWithSong(fragment.activity, song)
            }
            2 -> {
                // Because of erasure, only the Action1 type itself is checked here. The Exception
                // type argument is not checked.
                val action = OooO0o0 as Action1<Exception>
                val error = OooO0o as Exception
                action.call(error)
            }
            3 -> {
                val callable = OooO0o0 as Callable<*>
                val completer = OooO0o as `OooOo00_2$OooO00o`
                // completes the outer future with the callable's result or its failure
                try {
                    val result = callable.call()
                    // The future always receives the callable's return value as is, including a
                    // null result.
                    completer.`this$0`.set(result)
                } catch (e: Exception) {
                    // Only Exception subclasses are routed to setException; other Throwables
                    // propagate out of run.
                    completer.`this$0`.setException(e)
                }
            }
            else -> {
                // The first operand is cast to the g class of that package, not to a1.
                a1.b(OooO0o0 as com.inmobi.media.g, OooO0o as String)
            }
        }
    }
}
