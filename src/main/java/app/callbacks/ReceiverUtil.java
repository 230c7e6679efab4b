/*
 * Registers a broadcast receiver with an explicit export flag: RECEIVER_NOT_EXPORTED accepts only
 * this app's own broadcasts, and RECEIVER_EXPORTED lets other apps send to it.
 */
package app.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ReceiverUtil {
    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
