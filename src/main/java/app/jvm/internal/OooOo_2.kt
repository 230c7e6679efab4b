/*
 * Carries a case number and two untyped operands as one Runnable, so the same class serves eight
 * different deferred calls. run() picks a branch by the number and casts both operands to that
 * branch's types before forwarding them. A mismatch between the case and the operands shows up as
 * ClassCastException only when run is called.
 */
package app.jvm.internal

import com.applovin.exoplayer2.d.g
import android.app.Activity
import android.content.Intent
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.common.statistics.utils.action.Action1
import com.github.dranorix.route.browser.UserWebView
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.c9
import com.inmobi.media.d6
import com.inmobi.media.ib
import com.inmobi.media.kb

class OooOo_2(@JvmField val OooO0Oo: Int, @JvmField val OooO0o0: Any?, @JvmField val OooO0o: Any?) : Runnable {

    override fun run() {
        when (OooO0Oo) {
            0 -> {
                g.a_2.OooO0o0(OooO0o0 as g.a_2, OooO0o as g)
            }
            1 -> {
                val activity = OooO0o0 as Activity
                val song = OooO0o as Song
                val intent = Intent(activity, PadActivity::class.java)
                // The literal key and the Song object travel together in the intent. Song must be
                // Serializable or Parcelable for this overload to apply.
                intent.putExtra("key_song", song)
                activity.startActivity(intent)
                // enter and exit animation resources
                activity.overridePendingTransition(2130771980, 2130772012)
            }
            2 -> {
                // Generics are erased, so this cast only checks that the object is an Action1. A
                // wrong type parameter would surface only inside call.
                val action = OooO0o0 as Action1<Map<*, *>>
                val map = OooO0o as Map<*, *>
                action.call(map)
            }
            3 -> {
                UserWebView.dispatchLoadUrl(OooO0o0 as UserWebView, OooO0o as String)
            }
            4 -> {
                com.inmobi.ads.controllers.b.b(OooO0o0 as com.inmobi.ads.controllers.b, OooO0o as AdMetaInfo)
            }
            5 -> {
                c9.OooOOo0(OooO0o0 as c9, OooO0o as AdMetaInfo)
            }
            6 -> {
                d6.a(OooO0o0 as d6, OooO0o as String)
            }
            else -> {
                // Cases 7 and above, and any negative number, all end here.
                ib.a(OooO0o0 as ib, OooO0o as kb)
            }
        }
    }
}
