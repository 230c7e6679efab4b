/* Stand-in for Smaato's bid id (com.smaato.sdk.core.ub.UbId): the ad space a markup is kept for. */
package com.smaato.sdk.core.ub;

public final class UbId {
    final String adSpaceId;

    public UbId(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }
}
