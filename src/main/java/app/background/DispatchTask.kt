package app.background

import android.media.MediaPlayer
import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.action.Action0
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment
import com.rensavo.loop.maker.tap.view.BtnPlayView

/**
 * Main-thread steps on two values, chosen by kind: 1 starts a prepared player in its play button,
 * 2 ends the music page's ad wait, 3 hands a failed Mobfox native request on.
 */
class DispatchTask(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    override fun run() {
        when (kind) {
            1 -> {
                val view = first as BtnPlayView
                view.setPlayer(second as MediaPlayer)
                view.setPlaying(true)
                view.showProgressValue(0)
                view.start()
            }
            2 -> {
                val fragment = first as MusicFragment
                try {
                    // The action runs first; the waiting thread is stopped after it.
                    (second as Action0?)?.call()
                    fragment.fullAdLoaded = false
                    fragment.thread?.interrupt()
                    fragment.thread = null
                    LoadingDialog.showing = false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val mobfox = first as NativeMobfox
                // The error was printed by the caller; the request moves on unless it already has.
                mobfox.onDestroy()
                if (!mobfox.loadRequested) {
                    try {
                        mobfox.loader.loadads(mobfox.request)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
