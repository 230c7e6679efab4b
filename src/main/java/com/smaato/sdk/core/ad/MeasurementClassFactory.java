/*
 * Maps one int, fixed at construction, to one of seven static DI factory methods across the ad,
 * data collector, network, interstitial, viewability, video and player layers. get passes its
 * DiConstructor through unchanged and returns what that method builds.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class MeasurementClassFactory implements ClassFactory<Object> {

    public final int id;

    public MeasurementClassFactory(int id) {
        this.id = id;
    }

    // The id selects which DI factory method builds the instance; unknown ids use the last one.
    @Override
    public Object get(DiConstructor c) {
        // Cases stop at 5, so id 6 is the first value that reaches the player-layer method, as do
        // 7, 100 and -1.
        switch (id) {
            case 0: return DiAdLayer.OooOO0(c);
            case 1: return DiDataCollectorLayer.OooO0o0(c);
            case 2: return DiNetworkLayer.OooOO0O(c);
            case 3: return DiInterstitial.OooO0Oo(c);
            case 4: return OMViewabilityPlugin.OooO0oO(c);
            case 5: return VideoModuleInterface.OooO0o0(c);
            default: return DiPlayerLayer.OooOoo(c);
        }
    }
}
