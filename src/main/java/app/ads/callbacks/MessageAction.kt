/*
 * Takes a platform message for a full-screen or native task and stores it on that task. It then
 * asks AdCache to preload the message's assets, passing a display action and the stored callback.
 * Type 0 means FullCustom with display mode 1, and any other type means NativeCustom with mode 2.
 */
package app.ads.callbacks

import app.ads.cache.AdCache
import app.ads6.AdTask
import app.callbacks2.AdDisplayAction
import com.common.statistics.utils.action.Action1
import com.github.mitefen.beans.PlatformMessage
import com.github.mitefen.full.FullCustom
import com.github.mitefen.nativead.NativeCustom

class MessageAction(
    val holder: AdTask?,
    callback: ErrorDestroyAction?,
    val type: Int
) : Action1<Any?> {
    val callback: Action1<*>? = callback

    override fun call(o: Any?) {
        // A null callback makes this cast throw in both branches, so neither task receives the
        // message.
        val callback: Action1<Any> = callback as Action1<Any>
        if (type == 0) {
            val task: FullCustom = holder as FullCustom
            val message = o as PlatformMessage
            task.platformMessage = message
            val progressAction = AdDisplayAction<Any>(task, 1)
            AdCache.preloadAssets(message, progressAction, callback)
        } else {
            val task: NativeCustom = holder as NativeCustom
            val message = o as PlatformMessage
            task.platformMessage = message
            AdCache.preloadAssets(
                message,
                AdDisplayAction(task, 2),
                callback
            )
        }
    }
}
