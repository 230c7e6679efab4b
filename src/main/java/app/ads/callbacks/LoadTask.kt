/*
 * Runs a load timeout for a full-screen ad when type is 0. If the utils are neither destroyed nor
 * finished, it marks them timed out and has the loader try the next ad through the dispatcher. Any
 * other type passes the object, loader and callback unchanged to a_2.a.
 */
package app.ads.callbacks

import ads.crypto.StringDecoder2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function0
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import com.github.mitefen.full.BaseFullUtils
import com.inmobi.ads.controllers.a_2

class LoadTask(
    val type: Int,
    val `object`: Any?,
    val loader: Any?,
    val callback: Any?
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val baseFullUtils: BaseFullUtils = `object` as BaseFullUtils
                val adLoader: AdLoader2 = loader as AdLoader2
                // All three casts run before the state check, so wrong argument types throw even
                // when the utils are already destroyed or finished.
                val dispatcher: AdDispatcher = callback as AdDispatcher
                // Load the next ad unless the utils were destroyed or already finished loading
                if (!baseFullUtils.isDestroy && !baseFullUtils.isFinishLoad) {
                    StringDecoder2.decode(-23808060197117L)
                    val config: AdConfig2 =
                        AdConfigHolder.getInstance().config
                    // The timeout flag stays set even if loadNextAd then throws, because that
                    // exception is caught and only printed.
                    baseFullUtils.isTimeout = true
                    try {
                        adLoader.loadNextAd(dispatcher)
                    } catch (throwable: Exception) {
                        throwable.printStackTrace()
                    }
                }
            }
            else -> a_2.a(`object` as a_2, loader as Function0<*>, callback as Function1<Any?, Unit>)
        }
    }
}
