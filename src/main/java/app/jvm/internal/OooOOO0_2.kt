/*
 * Packs a case number and two untyped operands into one Runnable, so a single class can carry
 * several unrelated deferred actions. run() switches on the case number, casts both operands to
 * the types that case expects and performs one action. The operands must match the case chosen at
 * construction, or a cast fails with ClassCastException only when run executes.
 */
package app.jvm.internal

import com.applovin.exoplayer2.d.g
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import com.rensavo.loop.maker.tap.view.BtnPlayView
import com.github.dranorix.activity.FestivalDialogActivity
import com.github.dranorix.beans.ResponseFestival
import com.inmobi.ads.controllers.`a_2$k`
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.nativead.NativeAdResponse
import com.smaato.sdk.nativead.repository.NativeAdRepository
import decoder.StringDecoder
import java.lang.ref.WeakReference

class OooOOO0_2(@JvmField val OooO0Oo: Int, @JvmField val OooO0o0: Any?, @JvmField val OooO0o: Any?) : Runnable {

    override fun run() {
        // Any case number other than 0 to 3, negatives included, falls through to the native-ad
        // repository branch.
        when (OooO0Oo) {
            0 -> {
                g.a_2.OooO0o(OooO0o0 as g.a_2, OooO0o as g)
            }
            1 -> {
                val view = OooO0o0 as BtnPlayView
                val player = OooO0o as MediaPlayer
                // The player is attached first; the playing flag and the zero progress are then
                // set before the view starts.
                view.setPlayer(player)
                view.setPlaying(true)
                view.showProgressValue(0)
                view.start()
            }
            2 -> {
                val activity = OooO0o0 as Activity
                val festival = OooO0o as ResponseFestival
                val intent = Intent(activity, FestivalDialogActivity::class.java)
                // This putExtra call compiles only because ResponseFestival is Serializable or
                // Parcelable. The key is a decoded string that the receiving side must use as
                // well.
                intent.putExtra(StringDecoder.decode(-2536150737070L), festival)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
                // Passing 0 for both resources asks for no transition animation.
                activity.overridePendingTransition(0, 0)
            }
            3 -> {
                `a_2$k`.b(OooO0o0 as com.inmobi.ads.controllers.a_2, OooO0o as WeakReference<*>)
            }
            else -> {
                NativeAdRepository.OooO0O0(OooO0o0 as Consumer<*>, OooO0o as NativeAdResponse)
            }
        }
    }
}
