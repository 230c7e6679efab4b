/* Stand-in for part of Smaato's VAST tracker set-up (com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator):
   OooO00o collects a tracking event that has a URL. */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.Tracking;

import java.util.LinkedList;

public final class VastEventTrackerCreator {
    private VastEventTrackerCreator() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO00o(Tracking tracking, LinkedList trackings) {
        if (tracking.url != null && !tracking.url.isEmpty()) {
            trackings.add(tracking);
        }
    }
}
