/*
 * Supplies objects to the dependency container through ClassFactory, with one class covering ten
 * providers chosen by an index fixed at construction. A get() call forwards its DiConstructor to
 * one static method on a module class, such as network, header bidding, image, interstitial,
 * rewarded, rich media or video, and returns that method's result untouched.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.core.network.DiNetworkLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;

public final class IndexedServiceClassFactory implements ClassFactory {
    // Selects which module factory method get() delegates to.
    public final int providerIndex;

    public IndexedServiceClassFactory(int i) {
        this.providerIndex = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Indices 0 to 8 are listed explicitly, and every other value, negatives included, reaches
        // the DiPlayerLayer method in the default branch.
        switch (this.providerIndex) {
            case 0:
                return BannerCsmModuleInterface.OooO0Oo(diConstructor);
            case 1:
                // CoreModuleInterface is reached through OooO0Oo here, while the other factories
                // in this package call other methods of the same class, so the index together with
                // the factory class picks the provider, not the module class alone.
                return CoreModuleInterface.OooO0Oo(diConstructor);
            case 2:
                return DiNetworkLayer.OooOO0(diConstructor);
            case 3:
                return IahbModuleInterface.OooO00o(diConstructor);
            case 4:
                return DiImageAdLayer.OooO0oO(diConstructor);
            case 5:
                return InterstitialCsmModuleInterface.OooO0o(diConstructor);
            case 6:
                return DiRewardedAds.OooO0O0(diConstructor);
            case 7:
                return RichMediaModuleInterface.OooO(diConstructor);
            case 8:
                return VideoModuleInterface.OooOoO0(diConstructor);
            default:
                return DiPlayerLayer.OooOo0o(diConstructor);
        }
    }
}
