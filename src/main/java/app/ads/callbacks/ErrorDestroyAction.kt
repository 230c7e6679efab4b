/*
 * Handles a failed ad load for one task. It destroys that task and asks the task's loader to load
 * the next ad with the same request. A type of 0 treats the holder as FullCustom, and any other
 * value treats it as NativeCustom.
 */
package app.ads.callbacks

import ads.crypto.StringDecoder2
import app.ads6.AdTask
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.utils.action.Action1
import com.github.mitefen.full.FullCustom
import com.github.mitefen.nativead.NativeCustom

class ErrorDestroyAction(
    val holder: AdTask?,
    val type: Int
) : Action1<Any?> {
    /**
     * Expects o to be a Throwable. A different object, or a holder of the wrong class for the
     * type, throws ClassCastException before any cleanup runs.
     */
    override fun call(o: Any?) {
        if (type == 0) {
            val task: FullCustom = holder as FullCustom
            val error = o as Throwable
            StringDecoder2.decode(-24980586268925L)
            error.message
            val config: AdConfig2 =
                AdConfigHolder.getInstance().config
            task.onDestroy()
            // The task is already destroyed here, so if starting the next load throws, the
            // exception is only printed and no other ad load begins.
            try {
                task.loader.loadNextAd(task.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            val task: NativeCustom = holder as NativeCustom
            val error = o as Throwable
            StringDecoder2.decode(-36860465809661L)
            error.message
            val config: AdConfig2 =
                AdConfigHolder.getInstance().config
            task.onDestroy()
            try {
                task.loader.loadNextAd(task.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
