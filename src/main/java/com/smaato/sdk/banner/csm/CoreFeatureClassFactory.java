/*
 * Supplies objects to the dependency container through ClassFactory, with one class standing for
 * seven providers that are picked by an index fixed at construction. Each get() call hands its
 * DiConstructor to one static method on a module class and returns that method's result unchanged,
 * so the type of the returned object depends only on the index.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.injections.CoreModuleInterface;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.rewarded.DiRewardedAds;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreFeatureClassFactory implements ClassFactory {
    // Selects which module factory method get() delegates to.
    public final int providerIndex;

    public CoreFeatureClassFactory(int i) {
        this.providerIndex = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Indices 0 to 5 each map to one method, and the default takes every other int, such as 6,
        // 42 or -1, routing it to DiMacros.
        switch (this.providerIndex) {
            case 0:
                return BannerCsmModuleInterface.OooO00o(diConstructor);
            case 1:
                return CoreModuleInterface.OooO0o0(diConstructor);
            case 2:
                return DiImageAdLayer.OooO0Oo(diConstructor);
            case 3:
                return InterstitialCsmModuleInterface.OooO0o0(diConstructor);
            case 4:
                return DiRewardedAds.OooO0o0(diConstructor);
            case 5:
                return VideoModuleInterface.OoooOo0(diConstructor);
            default:
                return DiMacros.OooOO0(diConstructor);
        }
    }
}
