// Stand-in for a Firebase Messaging class: releases the wake lock held for a broadcast intent once
// it is handled.
package com.google.firebase.messaging;

import android.content.Intent;

public final class OooOO0O_2 {
    static final String EXTRA_WAKE_LOCK = "com.google.firebase.messaging.wake_lock";

    private OooOO0O_2() {
    }

    public static void OooO00o(Intent intent) {
        intent.removeExtra(EXTRA_WAKE_LOCK);
    }
}
