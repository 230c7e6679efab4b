/*
 * Builds DI objects for the ad, data collector, network, unified bidding, rich media and video
 * layers. It chooses among seven static factory methods by an int fixed at construction and
 * forwards the DiConstructor unchanged.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class DataNetworkClassFactory implements ClassFactory<Object> {

    public final int id;

    public DataNetworkClassFactory(int id) {
        this.id = id;
    }

    // The id selects which DI factory method builds the instance; unknown ids use the last one.
    @Override
    public Object get(DiConstructor c) {
        // Id 5 and the default both go to VideoModuleInterface, but through different methods, so
        // id 6 and id 42 give the same result while id 5 does not.
        switch (id) {
            case 0: return DiAdLayer.OooO0o(c);
            case 1: return DiDataCollectorLayer.OooOO0O(c);
            case 2: return DiNetworkLayer.OooOO0o(c);
            case 3: return DiUnifiedBidding.OooO0Oo(c);
            case 4: return RichMediaModuleInterface.OooO00o(c);
            case 5: return VideoModuleInterface.OoooOO0(c);
            default: return VideoModuleInterface.OooOoOO(c);
        }
    }
}
