/*
 * Runs one deferred call chosen by kind, casting first and second to the types that call needs:
 * launching the pad screen with a song, opening a festival, or passing both values to a static
 * method. Each branch makes a single call and returns.
 */
package app.callbacks2

import android.app.Activity
import app.festival.FestivalUtils
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.github.dranorix.beans.ResponseFestival
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.controllers.b
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.nativead.NativeAdResponse
import com.smaato.sdk.nativead.repository.NativeAdRepository

// Runs one of several deferred actions, chosen by [kind].
class FestivalActionRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                val fragment = first as DiscoveryFragment
                // The song may be null; it is passed on as is.
                PadActivity.launchWithSong(fragment.activity, second as Song?)
                return
            }
            1 -> {
                val activity = first as Activity
                // A null ResponseFestival throws NullPointerException at the !! on the next line.
                val resFesti = second as ResponseFestival?
                FestivalUtils.openFestival(activity, resFesti!!)
                return
            }
            2 -> {
                b.a(first as b?, second as AdMetaInfo?)
                return
            }
            else -> {
                // Reached for any kind other than 0, 1 and 2.
                NativeAdRepository.OooOO0O(first as Consumer<NativeAdResponse>?, second as NativeAdResponse?)
                return
            }
        }
    }

}
