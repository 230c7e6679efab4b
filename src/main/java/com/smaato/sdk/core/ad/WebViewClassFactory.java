/*
 * Builds DI objects for the ad, data collector, network, unified bidding, web view, rich media and
 * video ad layers by sending the DiConstructor to one of seven static factory methods, chosen by
 * an int fixed at construction.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.ub.DiUnifiedBidding;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.ad.DiVideoAdLayer;

public final class WebViewClassFactory implements ClassFactory<Object> {

    public final int id;

    public WebViewClassFactory(int id) {
        this.id = id;
    }

    // The id selects which DI factory method builds the instance; unknown ids use the last one.
    @Override
    public Object get(DiConstructor c) {
        // Cases end at 5, so id 6 and every other value reach the DiVideoAdLayer method.
        switch (id) {
            case 0: return DiAdLayer.OooO0oo(c);
            case 1: return DiDataCollectorLayer.OooO0O0(c);
            case 2: return DiNetworkLayer.OooO0Oo(c);
            case 3: return DiUnifiedBidding.OooO00o(c);
            case 4: return DiWebViewLayer.OooO0OO(c);
            case 5: return RichMediaModuleInterface.OooOO0o(c);
            default: return DiVideoAdLayer.OooO0O0(c);
        }
    }
}
