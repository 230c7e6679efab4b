/*
 * Dispatches one callback whose behaviour is picked by the integer code given at construction,
 * with the target cast to a different type for each code. Code 0 handles a song click from a
 * discovery fragment by logging two events, then either running the song through the fragment's
 * music check or opening the get-song dialog. Codes 1 and 3 post an AdTaskRunner for a native ad
 * to the UI thread. Code 2 prints the incoming exception and hands a new one to a callback. Every
 * other code gives a string map to a rewarded ad and reports the ad view as ready when the ad is
 * still alive.
 */
package app.callbacks2

import ads.crypto.StringDecoder.StringDecoder2
import app.ads3.AdTaskRunner
import app.rewarded.overlay.AdConfigHolder
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.common.statistics.api.StatManager
import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.action.Action1
import com.github.mitefen.nativead.NativeMobfoxWeb
import com.github.mitefen.rewarded.RewardedCustom

/**
 * The target and the input must be of the types that actionType expects, or the casts in call
 * throw ClassCastException.
 */
class ActionDispatcher<T>(private val target: Any, private val actionType: Int) : Action1<T> {
    override fun call(input: T) {
        when (actionType) {
            0 -> {
                val discoveryFragment = target as DiscoveryFragment
                // A null song does nothing at all, not even the logging.
                val song = input as Song?
                if (song != null) {
                    // Analytics logging
                    app.analytics.CochavaEventLogger.logEventWithTwoParams(
                        "normal_page", "home_page", "song_click", "interaction", "click"
                    )
                    // The second event carries the song's name where the first carries a fixed
                    // label.
                    app.analytics.CochavaEventLogger.logEventWithTwoParams(
                        "normal_page", "song_click", song.songName, "interaction", "click"
                    )
                    // Songs that cannot be used go to the get-song dialog with the source
                    // main_song instead of playing.
                    if (song.canUseSong()) {
                        if (discoveryFragment.activity != null) {
                            // The click is wrapped in a SongClickAction and passed to
                            // checkMusicFullAndRun rather than run directly.
                            discoveryFragment.checkMusicFullAndRun(SongClickAction(discoveryFragment, song))
                        } else {
                            PadActivity.launchWithSong(discoveryFragment.activity, song)
                        }
                    } else {
                        GetSongDialog.launch(discoveryFragment.activity, song, "main_song")
                    }
                }
            }
            1 -> {
                val nativeMobfox = target as NativeMobfox
                // The runner gets the same code as this branch, 1 here and 3 in the branch below.
                StatManager.getInstance().postRunOnUiThread(
                    AdTaskRunner(nativeMobfox, 1)
                )
            }
            2 -> {
                val callback = target as Action1<Exception>
                val exception = input as Exception
                exception.printStackTrace()
                // The callback receives a new exception with a fixed decoded message, not the one
                // that came in.
                callback.call(Exception(StringDecoder2.decode(-8779969628413L)))
            }
            3 -> {
                val nativeMobfoxWeb = target as NativeMobfoxWeb
                StatManager.getInstance().postRunOnUiThread(
                    AdTaskRunner(nativeMobfoxWeb, 3)
                )
            }
            else -> {
                // This branch handles every code other than 0 to 3, negative codes included.
                val rewardedCustom = target as RewardedCustom
                val properties = input as Map<String, String>
                // The map is stored before the destroy check, so it is kept even when the ad is
                // not shown.
                rewardedCustom.urlMapping = properties
                // Either the ad's own destroy flag or a destroyed activity skips the ready
                // callback.
                if (rewardedCustom.isDestroy || rewardedCustom.activity.isDestroyed) {
                    val className = rewardedCustom.activity.javaClass.toString()
                    StringDecoder2.decode(-93420890130685L)
                    val isDestroyed = rewardedCustom.isDestroy
                    val adConfig = AdConfigHolder.getInstance().adHandle
                } else {
                    StringDecoder2.decode(-93489609607421L)
                    val adConfig = AdConfigHolder.getInstance().adHandle
                    val loader = rewardedCustom.request.loader
                    if (loader != null) {
                        val adsStatus = rewardedCustom.adsStatus
                        val page = rewardedCustom.page
                        val adId = rewardedCustom.adid
                        // Readiness is reported with a null second argument, and only when the
                        // request has a loader.
                        loader.onAdViewReady(rewardedCustom, null)
                    }
                }
            }
        }
    }
}
