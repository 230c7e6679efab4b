package ads.runner

import com.common.statistics.api.StatManager
import com.common.statistics.utils.action.Action1
import com.github.mitefen.banner.BannerMobfoxWeb
import crypto.StringDecoder

/**
 * taskType 0 passes a new exception to the target Action1. Other values post the error and the
 * banner to the UI thread.
 */
class ErrorCallbackAction(target: Any?, taskType: Int) : Action1<Any> {
    @JvmField
    val target: Any? = target
    @JvmField
    val taskType: Int = taskType

    /**
     * The argument must be an Exception, or the cast throws ClassCastException.
     */
    override fun call(e: Any?) {
        when (taskType) {
            0 -> task0(e as Exception)
            else -> task1(e as Exception)
        }
    }

    private fun task0(e: Exception) {
        val action = target as Action1<Any>
        e.printStackTrace()
        // The original exception is only printed. The target gets a new exception that does not
        // carry it as its cause.
        action.call(Exception(StringDecoder.decode(-2567917532307019627L)))
    }

    private fun task1(exception: Exception) {
        val bannerWeb = target as BannerMobfoxWeb?
        exception.printStackTrace()
        StatManager.getInstance().postRunOnUiThread(
            com.applovin.exoplayer2.m.OooO0o_2(
                5,
                exception,
                bannerWeb
            )
        )
    }
}
