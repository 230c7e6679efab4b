/*
 * Dispatches one of eight deferred actions held in a Runnable, chosen by a case number given at
 * construction. Each branch casts the two untyped operands to its own types. Some branches read
 * only the second operand. One branch tears down a web loader and reports failure. Another runs a
 * wrapped task and fails a future on error. The remaining branches forward the operands to a
 * static call.
 */
package com.applovin.exoplayer2.l

import android.content.Intent
import android.media.MediaPlayer
import com.rensavo.loop.maker.tap.view.BtnPlayView
import com.github.mitefen.full.FullMobfoxWeb
import com.google.firebase.concurrent.`OooOo00_2$OooO00o`
import com.google.firebase.messaging.OooOO0O_2
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.c9
import com.smaato.sdk.core.util.Threads
import java.util.concurrent.atomic.AtomicBoolean

class OooO0o_2(@JvmField val OooO0Oo: Int, @JvmField val OooO0o0: Any?, @JvmField val OooO0o: Any?) : Runnable {

    override fun run() {
        when (OooO0Oo) {
            0 -> {
                w.OooO00o(OooO0o0 as w, OooO0o as w.b)
            }
            1 -> {
                val view = OooO0o0 as BtnPlayView
                view.setPlayer(OooO0o as MediaPlayer)
                view.setPlaying(true)
                view.showProgressValue(0)
                view.start()
            }
            2 -> {
                // Only the second operand is read in this case.
                val web = OooO0o as FullMobfoxWeb
                web.onDestroy()
                // Failure goes to the loader only when isTimeout is false. Any exception from
                // onFailed is printed and swallowed, so run still returns normally.
                if (!web.isTimeout) {
                    try {
                        web.loader.onFailed(web.request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            3 -> {
                val runnable = OooO0o0 as Runnable
                val completer = OooO0o as `OooOo00_2$OooO00o`
                try {
                    runnable.run()
                } catch (e: Exception) {
                    completer.`this$0`.setException(e)
                    throw e
                }
            }
            4 -> {
                // The first operand is ignored; only the Intent is passed on.
                OooOO0O_2.OooO00o(OooO0o as Intent)
            }
            5 -> {
                com.inmobi.ads.controllers.c.OooOOO(OooO0o0 as com.inmobi.ads.controllers.c, OooO0o as AdMetaInfo)
            }
            6 -> {
                c9.OooOOOO(OooO0o0 as c9, OooO0o as AdMetaInfo)
            }
            else -> {
                // Case numbers of 7 and above, and negatives, reach this branch.
                Threads.OooO0O0(OooO0o0 as Runnable, OooO0o as AtomicBoolean)
            }
        }
    }
}
