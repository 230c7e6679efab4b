// Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver. There is no backend to
// upload to, so an upload alarm has nothing to do.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        OooO00o();
    }

    /** What runs once an alarm's upload is over: nothing follows it. */
    public static void OooO00o() {
    }
}
