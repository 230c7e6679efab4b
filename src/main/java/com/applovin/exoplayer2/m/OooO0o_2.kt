/*
 * Runnable that runs one deferred action, chosen by the selector OooO0Oo, and casts its two
 * untyped fields to the types each branch expects. The branches open the lesson list for a song,
 * dismiss a loading dialog and start a download, start playback in a play button, finish a banner
 * tag load, and handle a web banner load failure. The rest forward to static helpers. Each
 * selector must be paired with fields of matching types, or the cast throws when run is called.
 */
package com.applovin.exoplayer2.m

import app.rewarded.overlay.AdConfigHolder
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.ViewGroup
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog
import com.rensavo.loop.maker.tap.view.BtnPlayView
import com.common.statistics.platform.banner.BannerMobfox
import com.common.statistics.utils.L
import com.github.mitefen.banner.BannerMobfoxWeb
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.inmobi.ads.InMobiBanner
import crypto.StringDecoder
import crypto.TextDecoder

class OooO0o_2(@JvmField val OooO0Oo: Int, @JvmField val OooO0o0: Any?, @JvmField val OooO0o: Any?) :
    Runnable {

    override fun run() {
        val target = OooO0o0
        val data = OooO0o
        when (OooO0Oo) {
            0 -> n.a_2.OooO0o(target as n.a_2, data as String)
            1 -> {
                val activity: Activity = target as Activity
                val song: Song = data as Song
                // The song travels as the key_song extra, so Song must be a type Intent.putExtra
                // accepts, Serializable or Parcelable, for this to compile.
                activity.startActivity(Intent(activity, LessonListActivity::class.java).apply {
                    putExtra("key_song", song)
                })
            }

            2 -> {
                (target as GetSongDialog).run {
                    val dialog: LoadingDialog = data as LoadingDialog

                    // The dialog is closed before the download check, so it goes away even when
                    // the song needs no download.
                    dialog.dismissSafely()
                    if (song.needToDownload()) {
                        startDownload(song)
                    }
                }
            }

            3 -> {
                (target as BtnPlayView).run {
                    // The player, the playing state and a progress of 0 are all set before start,
                    // so start runs against the new player with its progress reset.
                    setPlayer(data as MediaPlayer)
                    setPlaying(true)
                    showProgressValue(0)
                    start()
                }
            }

            4 -> {
                (target as BannerMobfox).run {
                    val tagUrl = data as String

                    L.log(StringDecoder.decode(-2567947893430835051L))
                    // Either a destroyed host activity or the banner's own destroyed flag aborts
                    // the load and tears the banner down.
                    if (activity.isDestroyed || destroyed) {
                        onDestroy()
                        L.log(StringDecoder.decode(-2567947979330180971L))
                    } else {
                        // The tag is loaded first. Detaching the container keeps it from ever
                        // having two parents. It goes back only into a parent still attached to a
                        // window; otherwise the load is reported.
                        webView?.loadUrl(StringDecoder.decode(-2567948052344625003L) + tagUrl)
                        val oldParent = container?.parent as ViewGroup?
                        oldParent?.removeView(container)
                        // Example: a container whose parent has left the window is removed and
                        // reported with no parent. In an attached parent it is re-added as that
                        // parent's last child.
                        if (oldParent != null && oldParent.isAttachedToWindow()) {
                            oldParent.addView(container)
                        } else {
                            // adsCallback may be null, in which case nothing is reported.
                            val adsCallback = request.adsCallback
                            adsCallback?.onAdLoadWithAdid(
                                this,
                                container,
                                adsStatus,
                                senseName,
                                adid
                            )
                        }
                    }
                }
            }

            5 -> {
                // As in the native branch of the other dispatcher, the exception comes in the
                // first field and the ad in the second.
                val e = target as Exception
                (data as BannerMobfoxWeb).run {
                    // Results are unused.
                    TextDecoder.decode(-144372087163133L)
                    e.message
                    AdConfigHolder.instance.config

                    onDestroy()
                    // Before the first show, a failure triggers a reload. Once isFirstShow is set,
                    // the listener is told the ad loaded instead.
                    if (!isFirstShow) {
                        try {
                            // Reload errors are printed and swallowed, so run returns normally.
                            loader.load(request)
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                        }
                    } else {
                        val adListener = request.listener
                        adListener?.onAdLoaded()
                    }
                }
            }

            6 -> {
                FirebaseMessaging.OooO(
                    target as FirebaseMessaging,
                    data as TaskCompletionSource<Any?>
                )
            }

            // Any selector above 7, or below 0, reaches the last branch, which expects a
            // ByteArray.
            7 -> com.inmobi.ads.InMobiBanner.a(target as InMobiBanner, data as Function0<*>)
            else -> com.inmobi.ads.controllers.e.OooO0o(target as com.inmobi.ads.controllers.e, data as ByteArray)
        }
    }
}
