/* Stand-in for Smaato's viewability tracker (com.smaato.sdk.openmeasurement.ViewabilityTracker): no
   measurement SDK; it records the events it was told, in order, until stopped. */
package com.smaato.sdk.openmeasurement;

import java.util.ArrayList;
import java.util.List;

public class ViewabilityTracker {
    public final List<String> events = new ArrayList<>();
    private boolean stopped;

    public void trackLoaded() {
        record("loaded");
    }

    public void trackImpression() {
        record("impression");
    }

    public void stopTracking() {
        record("stopped");
        stopped = true;
    }

    private void record(String event) {
        if (!stopped) {
            events.add(event);
        }
    }
}
