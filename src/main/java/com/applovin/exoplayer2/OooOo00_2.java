package com.applovin.exoplayer2;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

/**
 * The initialisation listener handed to AppLovin before a MAX load; the load goes on whatever
 * the outcome, so the listener has nothing to do.
 */
public final class OooOo00_2 implements AppLovinSdk.SdkInitializationListener {
    public final int kind;

    public OooOo00_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration config) {
    }
}
