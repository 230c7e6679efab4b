/* Stand-in for AdColony's zone (com.adcolony.sdk.AdColonyZone): the zone id a request named. */
package com.adcolony.sdk;

public class AdColonyZone {
    private final String zoneId;

    AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneID() {
        return zoneId;
    }
}
