// Stand-in for Firebase Messaging's FcmBroadcastProcessor: only the step that turns a finished
// service start into its result code (-1 when it failed).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    private FcmBroadcastProcessor() {
    }

    public static Object OooO0Oo(Task task) {
        return task.isSuccessful() ? task.getResult() : Integer.valueOf(-1);
    }
}
