/* Stand-in for Smaato's VAST event tracker (com.smaato.sdk.video.vast.tracking.VastEventTracker):
   no network; it records fired events; OooO0OO tells whether an event has not fired yet; OooO00o
   fires those of a list that have not fired yet. */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class VastEventTracker {
    private final Set<String> fired = new HashSet<>();

    public void fire(Tracking tracking) {
        fired.add(tracking.url);
    }

    public static boolean OooO0OO(VastEventTracker tracker, Tracking tracking) {
        return !tracker.fired.contains(tracking.url);
    }

    public static void OooO00o(VastEventTracker tracker, PlayerState state, List<Tracking> trackings) {
        for (Tracking tracking : trackings) {
            if (OooO0OO(tracker, tracking)) {
                tracker.fire(tracking);
            }
        }
    }
}
