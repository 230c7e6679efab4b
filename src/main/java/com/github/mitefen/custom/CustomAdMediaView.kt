/*
 * A RelativeLayout that plays a local video file on a SurfaceView, with a mute toggle and a replay
 * overlay. The init block inflates the layout, hooks the surface callback and creates the
 * MediaPlayer. setMediaSource then stores the file, prepares it and, once prepared, applies the
 * mute state and starts playback. Window visibility changes pause or resume playback, and
 * detaching releases the player. When the player is next made visible, the view rebuilds it from
 * the stored file. When playback completes, the replay overlay is shown and completeListener is
 * called.
 */
package com.github.mitefen.custom

import ads.crypto.StringDecoder2
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.utils.action.Action0
import java.io.File
import java.io.FileInputStream

class CustomAdMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Starts true, so audio stays silent until the user taps the mute button; the button listener
     * flips it and checkAudio reads it.
     */
    var isMute = true

    var surface: SurfaceView
    var replayContainer: View
    var btnReplay: View
    var btnMute: ImageView
    
    /**
     * The callback added below uses this holder's surface as the player's display each time the
     * surface is created.
     */
    var holder: SurfaceHolder? = null
    /**
     * Called after every playback completion, once the replay overlay has been updated.
     */
    var completeListener: Action0? = null
    /**
     * Stored by setMediaSource; onWindowVisibilityChanged returns early while it is null and
     * reopens it when the player has to be rebuilt.
     */
    var videoFile: File? = null
    /**
     * Becomes null after onDetachedFromWindow, which is why every use goes through a safe call.
     */
    var player: MediaPlayer? = null

    init {
        LayoutInflater.from(context).inflate(com.common.statistics.utils.R.layout.custom_ad_video_watchable_view, this, true)
        btnMute = findViewById(com.common.statistics.utils.R.id.btnMute)
        replayContainer = findViewById(com.common.statistics.utils.R.id.replayContainer)
        btnReplay = findViewById(com.common.statistics.utils.R.id.btn)
        surface = findViewById(com.common.statistics.utils.R.id.surface)
        holder = surface.holder
        holder!!.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // If no player exists when the surface appears, nothing is bound to it.
                player?.setDisplay(holder)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
        })

        // The click is routed through the companion onReplayClick, so outside callers and the
        // button share one path.
        btnReplay.setOnClickListener { onReplayClick(this, it) }
        // The player is created during construction, so setMediaSource can load a file right away.
        initVideoPlayer()
    }

    /**
     * Applies the current isMute to the player and icon without changing it; the prepared listener
     * calls it before start so playback opens at the right volume.
     */
    private fun checkAudio() {
        if (isMute) {
            val audioManager = context.getSystemService(StringDecoder2.decode(-87974871599357L)) as AudioManager
            val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            player?.setVolume(0f, 0f)
            btnMute.setImageResource(com.common.statistics.utils.R.drawable.baseline_volume_off_white_24)
        } else {
            val audioManager = context.getSystemService(StringDecoder2.decode(-88275519310077L)) as AudioManager
            val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            // Scale the stream volume into the player's 0..1 range
            var max = current / 10
            // Worked example: stream volume 7 gives 0.7; 10 gives 1.0, which is kept; 12 gives
            // 1.2, which exceeds 1 and is set to 0.7.
            if (max > 1) {
                max = 0.7f
            }
            StringDecoder2.decode(-88576167020797L)
            val adConfig : AdConfig2 = AdConfigHolder.sharedInstance.adHandle
            player?.setVolume(max,max)
            btnMute.setImageResource(com.common.statistics.utils.R.drawable.baseline_volume_white_24)
        }
    }

    private fun initVideoPlayer() {
        player = MediaPlayer()
        player?.setOnCompletionListener { player ->

            try {
                // The overlay is shown only when the player reports it is not playing; if
                // isPlaying throws, the catch shows the overlay anyway.
                if (!player.isPlaying) {
                    replayContainer.visibility = VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                replayContainer.visibility = VISIBLE
            }

            completeListener?.call()
        }
        // Flips isMute, the volume and the icon together, using the same scaling and 0.7 cap as
        // checkAudio.
        btnMute.setOnClickListener {
            if (isMute) {
                val audioManager = context.getSystemService(StringDecoder2.decode(-88833865058557L)) as AudioManager
                val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()

                // Scale the stream volume into the player's 0..1 range
                val actual = current / 10
                var newCurr = actual
                if (newCurr > 1) {
                    newCurr = 0.7f
                }

                player?.setVolume(newCurr, newCurr)
                isMute = false
                btnMute.setImageResource(com.common.statistics.utils.R.drawable.baseline_volume_white_24)
            } else {
                val audioManager = context.getSystemService(StringDecoder2.decode(-89134512769277L)) as AudioManager
                val current = audioManager
                    .getStreamVolume(AudioManager.STREAM_MUSIC)
                player?.setVolume(0f, 0f)
                isMute = true
                btnMute.setImageResource(com.common.statistics.utils.R.drawable.baseline_volume_off_white_24)
            }
        }
    }

    public override fun onWindowVisibilityChanged(intVal: Int) {
        super.onWindowVisibilityChanged(intVal)

        StringDecoder2.decode(-87777303103741L)

        val adConfig : AdConfig2 = AdConfigHolder.sharedInstance.adHandle

        // With no source set there is nothing to resume or pause.
        val videoUriLocal = videoFile ?: return

        if (intVal == View.VISIBLE) {
            // The player is null after a detach, so it is recreated and prepared again from the
            // stored file.
            if (player == null) {
                initVideoPlayer()
                player?.apply {
                    val fis = FileInputStream(videoUriLocal)
                    reset()
                    setDataSource(fis.fd)
                    prepare()
                }
            } else player?.start()

            replayContainer.visibility = GONE
        } else {
            // Any state other than VISIBLE, such as INVISIBLE or GONE, pauses playback.
            player?.pause()
        }
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setMediaSource(videoFile: File) {
        this.videoFile = videoFile
        try {
            // If the player is null, only the file is stored; a later visibility change loads it.
            player?.apply {
                val fis = FileInputStream(videoFile)
                reset()
                setDataSource(fis.fd)
                prepare()


                setOnPreparedListener { mp ->
                    checkAudio()
                    mp.start()
                }
            }
        } catch (exception: Exception) {
            // Errors from opening or preparing the file are printed and swallowed, and videoFile
            // stays set.
            exception.printStackTrace()
        }
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StringDecoder2.decode(-87897562188029L)

        val adConfig : AdConfig2 = AdConfigHolder.sharedInstance.adHandle



        try {
            if (player != null) {
                player?.stop()
                player?.release()
            }

            // This line is reached only when stop and release return normally; the null is what
            // makes onWindowVisibilityChanged rebuild the player.
            player = null
        } catch (exception: Exception) {
            exception.printStackTrace()

        }
    }

    companion object {
        /** The replay button's click: plays the video again and hides the replay overlay. */
        @JvmStatic
        fun onReplayClick(view: CustomAdMediaView, v: View?) {
            // Calling start on a player that has completed plays the video again from the
            // beginning.
            view.player?.start()
            view.replayContainer.visibility = GONE
        }

        /** The mute button's click routed from outside the view: what its own listener does. */
        @JvmStatic
        fun onMuteClick(view: CustomAdMediaView, v: View?) {
            // callOnClick runs the listener set in initVideoPlayer, so isMute, the volume and the
            // icon stay in step.
            view.btnMute.callOnClick()
        }
    }
}
