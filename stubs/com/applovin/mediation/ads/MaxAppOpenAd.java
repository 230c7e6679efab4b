// Stand-in for AppLovin MAX's MaxAppOpenAd (see MaxFullscreenAd). No network.
package com.applovin.mediation.ads;

import android.content.Context;

public class MaxAppOpenAd extends MaxFullscreenAd {
    public MaxAppOpenAd(String adUnitId, Context context) {
        super(adUnitId);
    }
}
