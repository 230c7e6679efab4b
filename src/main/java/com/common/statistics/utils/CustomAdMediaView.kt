/*
 * Plays a local video file on a SurfaceView inside an inflated layout that has mute and replay
 * controls. The constructor inflates the layout, registers a surface callback that gives the
 * MediaPlayer its display once the surface exists, and creates the player. setMediaSource resets,
 * loads and prepares the player, and its prepared listener applies the mute state through
 * checkAudio before starting. Window visibility pauses and resumes playback, and detaching stops
 * and releases the player. When playback completes, the view shows the replay overlay and calls
 * completeListener. isMute is shared by the mute button, checkAudio and any caller that sets it
 * before loading a source.
 */
package com.common.statistics.utils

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
import com.common.statistics.utils.action.Action0
import crypto.StringDecoder
import java.io.File
import java.io.FileInputStream

class CustomAdMediaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var btnMute: ImageView
    var btnReplay: View
    var replayContainer: View
    var surface: SurfaceView
    var player: MediaPlayer? = null
    /**
     * Playback is muted by default; checkAudio reads this flag when playback is prepared, and the
     * mute button flips it.
     */
    var isMute = true
    var videoFile: File? = null
    var completeListener: Action0? = null
    var holder: SurfaceHolder? = null

    //播放视频surface 生成监听
    private val holderCallback: SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            // The player is usually created before the surface exists, so the display is attached
            // here once the surface is ready.
            player?.setDisplay(holder)
        }

        override fun surfaceChanged(arg0: SurfaceHolder, arg1: Int, arg2: Int, arg3: Int) {}
        override fun surfaceDestroyed(arg0: SurfaceHolder) {}
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_custom_ad_mediaplayer, this, true)
        btnMute = findViewById(R.id.btnMute)
        replayContainer = findViewById(R.id.replay_container)
        btnReplay = findViewById(R.id.btnReplay)
        surface = findViewById(R.id.surface)
        holder = surface.holder
        holder!!.addCallback(holderCallback)

        btnReplay!!.setOnClickListener {
            // In the completed state, MediaPlayer.start plays the file again from the beginning.
            player?.start()
            replayContainer!!.visibility = View.GONE
        }
        initVideoPlayer()

    }

    /**
     * 重新初始化 视频播放控制类
     */
    private fun initVideoPlayer() {
        // This is called from init and again after onDetachedFromWindow released the player, so
        // the completion and mute listeners are reattached each time.
        player = MediaPlayer()
        player!!.setOnCompletionListener { mp ->
            //通知视频播放完成
            try {
                // If isPlaying throws because the player is in an illegal state, the catch still
                // shows the replay overlay.
                if (!mp.isPlaying) {
                    replayContainer!!.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                e.printStackTrace()
                replayContainer!!.visibility = View.VISIBLE
            }
            completeListener?.call()
        }
        btnMute.setOnClickListener {
            if (isMute) {
                val audioManager = context.getSystemService(StringDecoder.decode(-2567904617340360555L)) as AudioManager
                //获取当前音量
                val currentVolume =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                //设置当前音量
                var volume = (currentVolume / 10.0).toFloat()
                // The stream volume divided by 10 becomes the player volume: 7 gives 0.7, 10 stays
                // 1.0, and 15 gives 1.5, which is above 1 and so drops to 0.7.
                if (volume > 1) {
                    volume = 0.7f
                }
                player?.setVolume(volume, volume)
                isMute = false
                btnMute.setImageResource(R.mipmap.sound)
            } else {
                // This branch switches to muted: it silences the player and shows the mute icon.
                val audioManager = context.getSystemService(StringDecoder.decode(-2567904917988071275L)) as AudioManager
                //获取当前音量
                val currentVolume =
                    audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                //设置静音
                player?.setVolume(0f, 0f)
                isMute = true
                btnMute.setImageResource(R.mipmap.mute)
            }
        }
    }

    /**
     * checkAudio applies the current isMute value without toggling it, using the same volume rule
     * as the mute button.
     */
    private fun checkAudio() {
        if (isMute) {
            val audioManager = context.getSystemService(StringDecoder.decode(-2567903758346901355L)) as AudioManager
            //获取当前音量
            val currentVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            //设置静音
            player?.setVolume(0f, 0f)
            btnMute!!.setImageResource(R.mipmap.mute)
        } else {
            val audioManager = context.getSystemService(StringDecoder.decode(-2567904058994612075L)) as AudioManager
            //获取当前音量
            val currentVolume =
                audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            //设置当前音量
            var volume = (currentVolume / 10.0).toFloat()
            if (volume > 1) {
                volume = 0.7f
            }
            L.log(StringDecoder.decode(-2567904359642322795L) + volume)
            player?.setVolume(volume, volume)
            btnMute!!.setImageResource(R.mipmap.sound)
        }
    }

    fun setMediaSource(videoFile: File) {
        // The file is stored first so that onWindowVisibilityChanged can reload it later, even if
        // loading below fails.
        this.videoFile = videoFile
        try {
            player?.let {
                val fis = FileInputStream(videoFile)
                // reset lets a new source replace an earlier one, and prepare runs synchronously
                // on the calling thread.
                it.reset()
                it.setDataSource(fis.fd)
                it.prepare()
                it.setOnPreparedListener { mp ->
                    checkAudio()
                    mp.start()
                }
            }

        } catch (e: Exception) {
            // Load errors are only printed, which leaves the view without playback.
            e.printStackTrace()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is released here and the field is set to null, so a later visibility change
        // builds a new player.
        L.log(StringDecoder.decode(-2567903681037490027L))
        try {
            if (player != null) {
                player!!.stop()
                player!!.release()
            }
            player = null
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        L.log(StringDecoder.decode(-2567903560778405739L) + visibility)
        //重新开启播放器
        if (videoFile == null) {
            // With no file set there is nothing to resume or pause.
            return
        }
        //当Activity不处于可见状态时暂停视频,Activity切换为可见状态时播放视频
        if (visibility == VISIBLE) {
            // If the player was released on detach, a new one is built and loaded again from the
            // stored file.
            if (player == null) {
                initVideoPlayer()
                player?.let{
                    val fis = FileInputStream(videoFile)
                    it.reset()
                    it.setDataSource(fis.fd)
                    it.prepare()
                }
            } else if (player != null) {
                player!!.start()
            }
            // The replay overlay is hidden each time the window becomes visible.
            replayContainer!!.visibility = GONE
        } else {
            if (player != null) {
                // Any state other than VISIBLE (INVISIBLE or GONE) pauses the player.
                player!!.pause()
            }
        }
    }


    companion object {
        /** A click routed from outside the view does what the button's own listener does. */
        @JvmStatic
        fun onReplayClick(view: CustomAdMediaView, v: View?) {
            view.btnReplay.callOnClick()
        }

        /**
         * The mute toggle is forwarded the same way, so isMute and the volume change exactly as
         * they would on a tap.
         */
        @JvmStatic
        fun onMuteClick(view: CustomAdMediaView, v: View?) {
            view.btnMute.callOnClick()
        }
    }
}
