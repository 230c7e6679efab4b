/*
 * Starts a service through Context.startForegroundService, which requires the service to call
 * startForeground shortly after it starts.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {
    public static void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
