// Stand-in for the MaxAd that AppLovin MAX hands to its listeners: no network, no revenue.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public final class StubMaxAd implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;

    public StubMaxAd(String adUnitId, MaxAdFormat format) {
        this.adUnitId = adUnitId;
        this.format = format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getNetworkName() {
        return "stub";
    }

    @Override
    public double getRevenue() {
        return 0;
    }

    @Override
    public String toString() {
        return "MaxAd{adUnitId=" + adUnitId + ", network=stub}";
    }
}
