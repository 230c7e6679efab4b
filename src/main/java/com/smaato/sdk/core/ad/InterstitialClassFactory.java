/*
 * Builds DI objects for the ad, data collector, network, leak protection, interstitial,
 * viewability and video layers. It picks one of eight static factory methods by an int fixed at
 * construction and passes the DiConstructor straight through.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.util.memory.DiLeakProtection;
import com.smaato.sdk.interstitial.DiInterstitial;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class InterstitialClassFactory implements ClassFactory<Object> {

    /**
     * Ids 0 to 6 have their own cases, and the switch has a default, so an id beyond that range
     * still returns an object instead of failing. For example, id 9 builds the same as id 7.
     */
    public final int id;

    public InterstitialClassFactory(int id) {
        this.id = id;
    }

    // The id selects which DI factory method builds the instance; unknown ids use the last one.
    @Override
    public Object get(DiConstructor c) {
        switch (id) {
            case 0: return DiAdLayer.OooO0Oo(c);
            case 1: return DiDataCollectorLayer.OooO00o(c);
            case 2: return DiNetworkLayer.OooO0oo(c);
            case 3: return DiLeakProtection.OooO0O0(c);
            case 4: return DiInterstitial.OooO0O0(c);
            case 5: return OMViewabilityPlugin.OooO0o(c);
            case 6: return DiVideoAdLayer.OooO0o(c);
            default: return VideoModuleInterface.OooO00o(c);
        }
    }
}
