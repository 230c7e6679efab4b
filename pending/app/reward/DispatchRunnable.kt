/*
 * Packs an integer id and three untyped arguments into one Runnable, so different deferred tasks
 * can share a class; run casts the arguments according to id. Id 0 handles a rewarded-ad load
 * timeout. Id 1 forwards a repository, a Uri and an ImageView to NativeAdRepository.OooOO0o. Any
 * other id hands a throwable to an interceptor.
 */
package app.reward

import ads.crypto.StringDecoder
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import com.github.mitefen.rewarded.BaseRewardedAdUtils
import com.smaato.sdk.nativead.repository.NativeAdRepository
import android.net.Uri
import android.widget.ImageView
import retrofit2.OooOOO_2
import retrofit2.OooO0o_2

class DispatchRunnable(
    @JvmField val id: Int,
    @JvmField val arg1: Any,
    @JvmField val arg2: Any,
    @JvmField val arg3: Any
) : Runnable {

    // id selects which deferred task runs on the three arguments
    override fun run() {
        when (id) {
            0 -> {
                val rewardedCustom = arg1 as BaseRewardedAdUtils
                val loader = arg2 as AdLoader2
                val adListener = arg3 as AdDispatcher
                // Acts only if the ad is neither destroyed nor finished loading; otherwise id 0
                // does nothing.
                if (!rewardedCustom.isDestroy && !rewardedCustom.isFinishLoad) {
                    StringDecoder.decode(-108483340437757L)
                    val ads=AdConfigHolder.getInstance().adHandle
                    val adUtil = rewardedCustom
                    // Marks the ad as timed out before asking the loader for the next ad with
                    // adListener.
                    adUtil.isTimeout = true
                    try {
                        loader.loadNextAd(adListener)
                        return
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
            1 -> NativeAdRepository.OooOO0o(
                arg1 as NativeAdRepository,
                arg2 as Uri,
                arg3 as ImageView
            )
            else -> {
                val failureTask = arg1 as OooOOO_2.OooO00o_2.OooO00o
                val interceptor = arg2 as OooO0o_2
                val throwable = arg3 as Throwable
                // Passes the outer instance held by failureTask together with the throwable.
                interceptor.OooO00o(failureTask.`this$0`, throwable)
            }
        }
    }
}
