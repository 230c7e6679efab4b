// Stand-in for a Firebase Messaging class: an intent waiting to be handled by the messaging
// service, with the task that completes once it is.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class o0OO00O_2 {
    private o0OO00O_2() {
    }

    public static final class OooO00o_2 {
        public final Intent OooO00o;
        public final TaskCompletionSource<Void> OooO0O0 = new TaskCompletionSource<>();

        public OooO00o_2(Intent intent) {
            this.OooO00o = intent;
        }
    }
}
