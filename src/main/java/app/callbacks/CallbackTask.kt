/*
 * Runs one of five deferred actions when executed. The branch comes from kind, and first and
 * second are cast to the types that branch expects, so a mismatched pair makes run throw
 * ClassCastException.
 */
package app.callbacks

import android.app.job.JobParameters
import android.widget.RelativeLayout
import com.airbnb.lottie.LottieAnimationView
import com.common.statistics.utils.action.Action1
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.inmobi.ads.controllers.b
import com.smaato.sdk.core.util.fi.Consumer
import com.smaato.sdk.nativead.repository.NativeAdRepository

/**
 * Callback Task runnable - runs one of several deferred tasks on two arguments, chosen by [kind].
 */
class CallbackTask(val kind: Int, val first: Any, val second: Any) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Kinds 0 to 3 are fixed cases. Every other value, including negatives, falls to the last
        // branch.
        when (kind) {
            0 -> {
                val dialog1 = first as LottieAnimationView
                val dialog2 = second as LottieAnimationView
                // Kind 0 starts the first animation, then the second.
                dialog1.playAnimation()
                dialog2.playAnimation()
            }

            1 -> {
                val callback = first as Action1<Map<String, Any>>
                val payload = second as Map<String, Any>
                callback.call(payload)
            }

            2 -> {
                JobInfoSchedulerService.OooO00o(first as JobInfoSchedulerService, second as JobParameters)
            }

            3 -> {
                b.a(first as b, second as RelativeLayout)
            }

            else -> {
                // Any kind outside 0 to 3 lands here, so second must be an Exception for the cast
                // to succeed.
                val consumerRef = first as Consumer<Any?>
                val failure = second as Exception
                NativeAdRepository.OooO0oo(consumerRef, failure)
            }
        }
    }
}
