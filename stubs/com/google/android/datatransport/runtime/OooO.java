// Stand-in for a datatransport runtime class: holds the callback that a plain send uses.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

public final class OooO {
    private OooO() {
    }

    /** The callback of a plain send: its outcome is not reported to anyone. */
    public static final class OooO0o_2 implements TransportScheduleCallback {
        @Override
        public void onSchedule(Exception error) {
        }
    }
}
