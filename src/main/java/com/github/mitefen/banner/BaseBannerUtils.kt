package com.github.mitefen.banner

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.ads6.AdTask
import app.callback.TaskRunner
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus

/**
 * Base of the banner units: the size the entry asks for, the container a loaded banner view is
 * handed on in, and the load-timeout state that TaskRunner (kind 2) acts on.
 */
abstract class BaseBannerUtils(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
    loader: AdLoader2, request: AdDispatcher
) : AdTask(activity, page, adid, adsStatus, loader, request) {
    @JvmField
    var finishLoad = false
    @JvmField
    var timeout = false
    private val timeoutTask = TaskRunner(2, this, loader, request)

    /** A 320x50 banner entry; any other entry (MREC) asks for 300x250. */
    fun isBanner(): Boolean = adsStatus.type == PlatformType.BANNER

    /** The same, for the callers that read it as a property. */
    val isBanner: Boolean
        @JvmName("isBannerSize") get() = isBanner()

    /**
     * Puts the banner view, taken from any old parent, centred in a new full-width container.
     */
    fun addBannerMargin(view: View?): ViewGroup {
        val container = FrameLayout(activity)
        container.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (view != null) {
            (view.parent as? ViewGroup)?.removeView(view)
            container.addView(
                view, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
                )
            )
        }
        return container
    }

    fun cancelTimeout() {
        AdConfigHolder.getInstance().mainHandler.removeCallbacks(timeoutTask)
    }

    open fun onPause() {
    }

    open fun onResume() {
    }
}
