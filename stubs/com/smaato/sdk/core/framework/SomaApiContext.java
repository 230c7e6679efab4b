/* Stand-in for Smaato's request context (com.smaato.sdk.core.framework.SomaApiContext): the ad space a click belongs to. */
package com.smaato.sdk.core.framework;

public final class SomaApiContext {
    final String adSpaceId;

    public SomaApiContext(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
