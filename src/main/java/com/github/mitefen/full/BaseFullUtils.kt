/*
 * Adds a load timeout to AdTask for interstitial loaders. Subclasses call startTimeout before a
 * network request and cancelTimeout once a result arrives or the ad is destroyed. Both methods
 * schedule or remove the same timeoutTask on the shared main handler from AdConfigHolder. A
 * timeout is scheduled only when a config exists and its timeoutMs is positive.
 */
package com.github.mitefen.full

import android.app.Activity
import app.ads.callbacks.LoadTask
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.ads6.AdTask
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import com.common.statistics.repository.beans.AdsStatus

abstract class BaseFullUtils(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : AdTask(activity, page, adid, adsStatus, loader, request), IFullAd {
    var isTimeout = false
    var isFinishLoad = false
    var loadTime: Long = 0
    private val timeoutTask: LoadTask
    /**
     * Both flags are cleared before the delay is posted, so a reused instance starts a new load
     * untimed and unfinished.
     */
    fun startTimeout() {
        isTimeout = false
        isFinishLoad = isTimeout
        val adConfig: AdConfig2? = AdConfigHolder.getInstance().adHandle
        if (adConfig != null && (adConfig as SettingsProvider).timeoutMs > 0) {
            AdConfigHolder.getInstance().mainHandler.postDelayed(
                timeoutTask, adConfig.timeoutMs
            )
        }
    }

    /**
     * Removing a task that was never posted does nothing, so calling this more than once, as
     * subclasses do from both callbacks and onDestroy, is harmless.
     */
    fun cancelTimeout() {
        val adConfig: AdConfig2? = AdConfigHolder.getInstance().adHandle
        if (adConfig != null && (adConfig as SettingsProvider).timeoutMs > 0) {
            AdConfigHolder.getInstance().mainHandler.removeCallbacks(timeoutTask)
        }
    }

    /**
     * The timeout task is built once per instance and reused on every startTimeout.
     */
    init {
        timeoutTask = LoadTask(0, this, loader, request)
    }
}
