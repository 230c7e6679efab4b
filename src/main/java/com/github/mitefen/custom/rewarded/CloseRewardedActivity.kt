/*
 * Shows the close-rewarded confirmation as its own activity, with a keep button and a give-up
 * button, stretched to full width and sized to its content in height. The companion object holds
 * static state shared with other code: the ad activity to close (currentActivity), the flags
 * finished, closeHandled and canClose, and a main-thread scheduler that keeps only the latest
 * check task. When destroyRequested is set, onDestroy also closes the full-screen ad activity of
 * whichever enabled network is current. Every destroy then clears currentActivity and finished.
 */
package com.github.mitefen.custom.rewarded

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.about.MixedClickListener
import app.callback.ActivityClickRouter
import app.rewarded.overlay.AdConfigHolder
import com.applovin.adview.AppLovinFullscreenActivity
import com.ironsource.sdk.controller.ControllerActivity
import org.apache.commons.R

class CloseRewardedActivity : Activity() {
    var btnKeep: View? = null
    var btnGiveUp: View? = null
    var destroyRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_close_rewarded)
        // Resetting closeHandled here means each new instance of the dialog starts unhandled, even
        // if an earlier one set it.
        closeHandled = false
        btnGiveUp = findViewById(R.id.btn_give_up)
        btnKeep = findViewById(R.id.btn_keep)
        btnKeep!!.setOnClickListener(MixedClickListener(this, 4))
        btnGiveUp!!.setOnClickListener(ActivityClickRouter(this, 5))
        val window = window
        // The attributes are a copy, so width and height take effect only when written back
        // through window.attributes below.
        val params = window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }

    override fun onDestroy() {
        if (destroyRequested) {
            // Close the underlying full-screen ad of the active network as well
            val currentA = currentActivity
            // AppLovin is checked first; the IronSource branch runs only when AppLovin is disabled
            // or the current activity is not an AppLovin full-screen activity.
            if (AdConfigHolder.getInstance().isAppLovinEnabled && currentA is AppLovinFullscreenActivity) {
                currentA.dismiss()
            } else if (AdConfigHolder.getInstance().isIronSourceEnabled) {
                val currentIronSourceActivity = currentActivity
                if (currentIronSourceActivity is ControllerActivity) {
                    currentIronSourceActivity.onCloseRequested()
                }
            }
        }
        // These resets run on every destroy, whether or not destroyRequested was set.
        currentActivity = null
        finished = false
        super.onDestroy()
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())
        private var pendingCheckTask: Runnable? = null
        var currentActivity: Activity? = null
        var finished = false
        var closeHandled = false
        var canClose = false
        /**
         * The previous pending task is cancelled before the new one is posted, so several calls
         * within a second run only the last task: calls at 0 ms and 600 ms run just the second
         * task, at 1600 ms.
         */
        fun scheduleCheckDismiss(tempCheckTask: Runnable) {
            if (pendingCheckTask != null) {
                mainHandler.removeCallbacks(pendingCheckTask!!)
            }
            pendingCheckTask = tempCheckTask
            mainHandler.postDelayed(pendingCheckTask!!, 1000)
        }
    }
}
