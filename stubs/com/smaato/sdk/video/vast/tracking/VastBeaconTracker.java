/* Stand-in for Smaato's VAST beacon tracker (com.smaato.sdk.video.vast.tracking.VastBeaconTracker): no
   network; it holds the beacons of each kind and records each kind's URLs once, when it fires, with
   the player offset in the [CONTENTPLAYHEAD] macro. */
package com.smaato.sdk.video.vast.tracking;

import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class VastBeaconTracker {
    private final Map<VastBeaconEvent, List<VastBeacon>> beacons = new EnumMap<>(VastBeaconEvent.class);
    private final Set<VastBeaconEvent> fired = EnumSet.noneOf(VastBeaconEvent.class);
    public final List<String> firedUrls = new ArrayList<>();

    public VastBeaconTracker(Map<VastBeaconEvent, List<VastBeacon>> beacons) {
        this.beacons.putAll(beacons);
    }

    public static void OooO00o(VastBeaconTracker tracker, VastBeaconEvent event, PlayerState state) {
        synchronized (tracker) {
            if (!tracker.fired.add(event)) {
                return;
            }
            List<VastBeacon> list = tracker.beacons.get(event);
            if (list == null) {
                return;
            }
            long millis = state.offsetMillis;
            String playhead = String.format(Locale.US, "%02d:%02d:%02d.%03d",
                    millis / 3600000, millis / 60000 % 60, millis / 1000 % 60, millis % 1000);
            for (VastBeacon beacon : list) {
                tracker.firedUrls.add(beacon.uri.replace("[CONTENTPLAYHEAD]", playhead));
            }
        }
    }
}
