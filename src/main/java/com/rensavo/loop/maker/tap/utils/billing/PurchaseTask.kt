package com.rensavo.loop.maker.tap.utils.billing

import com.rensavo.loop.maker.tap.App
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver
import app.callbacks3.Analytics

/**
 * Task 0 logs the "purchase_ok" event; any other value runs the alarm receiver's callback.
 */
class PurchaseTask(@JvmField val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            // Logging failures are swallowed, so run() never throws for task 0.
            0 -> try {
                Analytics.Logger.logEvent(App.getAppContext(), "purchase_ok", 4080)
            } catch (e: Exception) {
            }
            else -> AlarmManagerSchedulerBroadcastReceiver.OooO00o()
        }
    }
}
