// Stand-in for the MaxAd that AppLovin MAX hands to its listeners: no network, no revenue.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;

final class StubMaxAd implements MaxAd {
    private final String adUnitId;

    StubMaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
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
