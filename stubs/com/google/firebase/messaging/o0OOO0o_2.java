// Stand-in for a Firebase Messaging class: ends the handling of an intent passed to the messaging
// service, releasing what was held for it.
package com.google.firebase.messaging;

import android.content.Intent;

public final class o0OOO0o_2 {
    private o0OOO0o_2() {
    }

    public static void OooO00o(Intent intent) {
        OooOO0O_2.OooO00o(intent);
    }
}
