/*
 * Registers a broadcast receiver, choosing the call path from the platform API level.
 */
package app.service

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import utils.CompatUtils
import kotlin.jvm.JvmStatic

object ReceiverRegistrar {
    @JvmStatic
    @SuppressLint("WrongConstant")
    fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter?) {
        // From API 33 onward, registration is routed through CompatUtils.
        if (Build.VERSION.SDK_INT >= 33) {
            CompatUtils.registerReceiverCompat(context, receiver, filter)
        } else {
            context.registerReceiver(receiver, filter)
        }
    }
}
