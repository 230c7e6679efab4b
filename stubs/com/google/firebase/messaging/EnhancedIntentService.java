// Stand-in for Firebase Messaging's EnhancedIntentService: a service that handles each intent it
// is started with, then stops once none is left.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class EnhancedIntentService extends Service {
    private int runningTasks;

    public abstract void handleIntent(Intent intent);

    public Intent getStartCommandIntent(Intent intent) {
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Handles one intent, then completes its task whatever happened. */
    public static void OooO0O0(EnhancedIntentService service, Intent intent, TaskCompletionSource source) {
        try {
            synchronized (service) {
                service.runningTasks++;
            }
            service.handleIntent(intent);
        } finally {
            source.trySetResult(null);
        }
    }

    /** Once an intent's task is done, the service stops when no other intent is in hand. */
    public static void OooO00o(EnhancedIntentService service, Intent intent, Task task) {
        synchronized (service) {
            service.runningTasks--;
            if (service.runningTasks <= 0) {
                service.stopSelf();
            }
        }
    }
}
