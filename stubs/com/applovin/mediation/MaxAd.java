// Stand-in for AppLovin MAX's MaxAd: the loaded ad as the listeners see it.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();
}
