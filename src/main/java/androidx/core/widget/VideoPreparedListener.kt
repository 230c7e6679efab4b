package androidx.core.widget

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity

/**
 * The app's own step under this package name (kind 1), run shortly after the pad screen opens:
 * its loop player reads the pads from the song's unpacked folder and starts mixing.
 */
class VideoPreparedListener(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val activity = target as PadActivity
        if (activity.isFinishing || activity.isDestroyed) return
        activity.padProcessor.setDirectory(activity.song.localSongUrl)
        activity.padProcessor.start()
    }
}
