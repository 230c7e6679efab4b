/*
 * Adds a load timeout to an ad task. startTimeout clears both flags and, if the configured
 * timeoutMs is positive, posts timeoutRunnable on the main handler. A load callback must set
 * isFinishLoad and call cancelTimeout; otherwise the runnable sets isTimeout and asks the loader
 * for the next ad. Subclasses supply show().
 */
package com.github.mitefen.rewarded

import app.rewarded.overlay.AdConfigHolder
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.ads6.AdTask
import android.app.Activity
import com.common.statistics.repository.beans.AdsStatus

abstract class BaseRewardedAdUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : AdTask(activity, page, adid, adsStatus, loader, request) {
    var loadTime = 0L

    var isFinishLoad = false
    var isTimeout = false

    fun startTimeout() {
        isTimeout = false
        isFinishLoad = false
        val holder = AdConfigHolder.getInstance()
        val config = holder.getAdHandle()
        if (config != null && config.timeoutMs > 0) {
            holder.getMainHandler().postDelayed(
                timeoutRunnable,
                config.timeoutMs
            )
        }
    }

    // Gives up on a load that has not finished in time
    val timeoutRunnable = Runnable {
        if (!isFinishLoad) {
            isTimeout = true
            loader.loadNextAd(request)
        }
    }

    /**
     * Removes the pending check only under the same positive-timeout condition under which
     * startTimeout posted it.
     */
    fun cancelTimeout() {
        val holder = AdConfigHolder.getInstance()
        val config = holder.getAdHandle()
        if (config != null && config.timeoutMs > 0) {
            holder.getMainHandler().removeCallbacks(timeoutRunnable)
        }
    }

    abstract fun show()
}
