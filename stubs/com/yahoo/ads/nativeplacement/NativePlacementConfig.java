/* Stand-in for Yahoo Mobile SDK's native request (com.yahoo.ads.nativeplacement.NativePlacementConfig). */
package com.yahoo.ads.nativeplacement;

import com.yahoo.ads.RequestMetadata;

public class NativePlacementConfig {
    final String placementId;
    final RequestMetadata requestMetadata;
    final String[] adTypes;

    public NativePlacementConfig(String placementId, RequestMetadata requestMetadata, String... adTypes) {
        this.placementId = placementId;
        this.requestMetadata = requestMetadata;
        this.adTypes = adTypes;
    }
}
