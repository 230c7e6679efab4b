/*
 * Handles Action1 callbacks for unrelated targets, with kind choosing how target and value are
 * cast and used. Kind 0 shows a song panel on a discovery fragment and logs an event; kind 1 and
 * every other kind treat value as an ad-load flag and, when it is true, send a GET to the ad's
 * first impression tracker URL. A target or value of the wrong type for its kind throws
 * ClassCastException.
 */
package app.callbacks2

import android.text.TextUtils
import ads.nativead.ExceptionPrintAction
import app.ads5.ByteStreamCallback
import app.analytics.CochavaEventLogger
import app.analytics.ObfuscatedKeys
import app.channel.SongSelection
import handlers.ResponseHandler
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.common.statistics.platform.nativead.NativeMobfox
import com.common.statistics.utils.StatsRequestHelper
import com.common.statistics.utils.action.Action1
import com.github.mitefen.nativead.NativeMobfoxWeb
import com.github.draletro.okhttp.repository.utils.OkHttpUtils

// Handles an Action1 callback in one of several ways, chosen by [kind].
class ActionDispatcher2<T>(@JvmField val target: Any?, @JvmField val kind: Int) : Action1<T> {
    override fun call(value: T) {
        when (kind) {
            0 -> {
                val fragment = target as DiscoveryFragment
                val selection = value as SongSelection
                fragment.showSongPanel(selection.label, selection.songs)
                CochavaEventLogger.logEvent(ObfuscatedKeys.keyFive)
            }
            1 -> {
                val mobfox = target as NativeMobfox
                val loaded = value as Boolean
                if (loaded) {
                    val trackers = mobfox.impTrackers
                    // Only the first tracker URL is requested, and nothing is sent when the list
                    // is null or empty or its first entry is null or empty.
                    if (trackers != null && !trackers.isEmpty() && !TextUtils.isEmpty(mobfox.impTrackers[0])) {
                        // An empty HashMap is passed along with the URL; the response goes to
                        // ResponseAction with kind 1 and errors go to ExceptionPrintAction with
                        // kind 0.
                        StatsRequestHelper.getWithCallbacks(
                            mobfox.impTrackers[0], HashMap(),
                            ResponseAction(mobfox, 1) as Action1<String>, ExceptionPrintAction(0) as Action1<Exception>
                        )
                    }
                }
            }
            else -> {
                // Reached for any kind other than 0 and 1.
                val web = target as NativeMobfoxWeb
                val loaded = value as Boolean
                if (loaded) {
                    val trackers = web.impTrackers
                    if (trackers != null && !trackers.isEmpty()) {
                        if (!TextUtils.isEmpty(web.impTrackers!![0])) {
                            // TextUtils.isEmpty above is true for null, so this first entry is
                            // non-null here.
                            val url = web.impTrackers!![0]!!
                            val headers = HashMap<String, String>()
                            val responseHandler = ResponseHandler(web, 1)
                            val errorHandler = ExceptionPrintAction(1)
                            // A get request with no headers. ExceptionPrintAction and ResponseHandler take
                            // kind 1 here.
                            OkHttpUtils.get(url, headers, ByteStreamCallback(errorHandler, responseHandler))
                        }
                    }
                }
            }
        }
    }

}
