// Stand-in for Firebase's DefaultHeartBeatController: keeps the days on which the app was used and
// hands them out once as a header value.
package com.google.firebase.heartbeatinfo;

import java.util.LinkedHashSet;
import java.util.Set;

public final class DefaultHeartBeatController {
    private final Set<String> days = new LinkedHashSet<>();

    public synchronized void registerHeartBeat(String day) {
        days.add(day);
    }

    /** The stored days joined by commas, then forgotten; empty when none is stored. */
    public static String OooO00o(DefaultHeartBeatController controller) {
        synchronized (controller) {
            String header = String.join(",", controller.days);
            controller.days.clear();
            return header;
        }
    }
}
