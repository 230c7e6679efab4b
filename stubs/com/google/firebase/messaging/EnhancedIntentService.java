// Stand-in for Firebase Messaging's EnhancedIntentService: a service that handles each intent it is
// started with on its own thread, then stops once none is left in hand.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class EnhancedIntentService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private int runningTasks;

    public abstract void handleIntent(Intent intent);

    public Intent getStartCommandIntent(Intent intent) {
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent original, int flags, int startId) {
        synchronized (this) {
            runningTasks++;
        }
        Intent intent = getStartCommandIntent(original);
        if (intent == null) {
            OooO00o(this, original, null);
            return START_NOT_STICKY;
        }
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.getTask().addOnCompleteListener(Runnable::run, task -> OooO00o(this, original, task));
        executor.execute(() -> OooO0O0(this, intent, source));
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /** Handles one intent, then completes its task whatever happened. */
    public static void OooO0O0(EnhancedIntentService service, Intent intent, TaskCompletionSource source) {
        try {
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
