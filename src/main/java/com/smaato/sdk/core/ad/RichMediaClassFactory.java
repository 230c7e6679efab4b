/*
 * Picks one of eight static DI factory methods by an int fixed at construction, spanning the ad,
 * data collector, network, web view, rich media ad, video ad and video module layers, and forwards
 * the DiConstructor to it.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;
import com.smaato.sdk.video.ad.DiVideoAdLayer;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class RichMediaClassFactory implements ClassFactory<Object> {

    public final int id;

    public RichMediaClassFactory(int id) {
        this.id = id;
    }

    // The id selects which DI factory method builds the instance; unknown ids use the last one.
    @Override
    public Object get(DiConstructor c) {
        // Ids 6 and 7 both reach VideoModuleInterface through different methods, so id 6 differs
        // from id 7, while 7, 8 and -1 all give the same result.
        switch (id) {
            case 0: return DiAdLayer.OooO0oO(c);
            case 1: return DiDataCollectorLayer.OooO0oO(c);
            case 2: return DiNetworkLayer.OooO0O0(c);
            case 3: return DiWebViewLayer.OooO00o(c);
            case 4: return DiRichMediaAdLayer.OooOO0(c);
            case 5: return DiVideoAdLayer.OooO0OO(c);
            case 6: return VideoModuleInterface.OooOo0o(c);
            default: return VideoModuleInterface.Oooo0OO(c);
        }
    }
}
