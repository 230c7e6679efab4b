/* Stand-in for Yahoo Mobile SDK's inline request (com.yahoo.ads.inlineplacement.InlinePlacementConfig). */
package com.yahoo.ads.inlineplacement;

import com.yahoo.ads.RequestMetadata;

import java.util.List;

public class InlinePlacementConfig {
    final String placementId;
    final RequestMetadata requestMetadata;
    final List<AdSize> adSizes;

    public InlinePlacementConfig(String placementId, RequestMetadata requestMetadata, List<AdSize> adSizes) {
        this.placementId = placementId;
        this.requestMetadata = requestMetadata;
        this.adSizes = adSizes;
    }
}
