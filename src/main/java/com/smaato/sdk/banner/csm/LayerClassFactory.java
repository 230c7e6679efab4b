/*
 * Supplies objects to the dependency container through ClassFactory, with one class serving twelve
 * providers selected by an index fixed at construction. The providers span data collection, DNS,
 * core, network, ad repository, header bidding, image, Open Measurement viewability, rich media
 * and video player modules. get() forwards the DiConstructor to the selected static method and
 * returns its result as an Object.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.core.repository.DiAdRepository;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class LayerClassFactory implements ClassFactory {
    // Selects which module factory method get() delegates to.
    public final int providerIndex;

    public LayerClassFactory(int i) {
        this.providerIndex = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Index 0 maps to the banner module, 1 to 10 each name one method, and any other value
        // goes to the default.
        switch (this.providerIndex) {
            case 0:
                return BannerCsmModuleInterface.OooO0OO(diConstructor);
            case 1:
                return DiDataCollectorLayer.OooO0o(diConstructor);
            case 2:
                return DiDns.OooO0OO(diConstructor);
            case 3:
                return CoreModuleInterface.OooO0oO(diConstructor);
            case 4:
                return DiNetworkLayer.OooO0o0(diConstructor);
            case 5:
                return DiAdRepository.OooO0O0(diConstructor);
            case 6:
                return IahbModuleInterface.OooO0OO(diConstructor);
            case 7:
                return DiImageAdLayer.OooO0o(diConstructor);
            case 8:
                return OMViewabilityPlugin.OooO0Oo(diConstructor);
            case 9:
                return RichMediaModuleInterface.OooO0Oo(diConstructor);
            case 10:
                return VideoModuleInterface.OooOo0(diConstructor);
            default:
                // The last provider lives in the default branch, so an index outside 0 to 11
                // returns the DiPlayerLayer result instead of throwing.
                return DiPlayerLayer.OooOo0(diConstructor);
        }
    }
}
