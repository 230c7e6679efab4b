/* Stand-in for Yahoo Mobile SDK's interstitial request
   (com.yahoo.ads.interstitialplacement.InterstitialPlacementConfig). */
package com.yahoo.ads.interstitialplacement;

import com.yahoo.ads.RequestMetadata;

public class InterstitialPlacementConfig {
    final String placementId;
    final RequestMetadata requestMetadata;

    public InterstitialPlacementConfig(String placementId, RequestMetadata requestMetadata) {
        this.placementId = placementId;
        this.requestMetadata = requestMetadata;
    }
}
