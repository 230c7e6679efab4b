/*
 * Supplies objects to the dependency container using one captured target object whose expected
 * type depends on the index. get() passes the target and the DiConstructor to a static method on
 * the banner, image, interstitial or video module and returns its result.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.image.ad.DiImageAdLayer;
import com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;

public final class ObjectBoundClassFactory implements ClassFactory {
    // Selects which module factory method get() delegates to.
    public final int providerIndex;
    public final Object target;

    public ObjectBoundClassFactory(Object obj, int i) {
        this.providerIndex = i;
        this.target = obj;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // The target is cast only here, so a target of the wrong type for its index fails with
        // ClassCastException at get() time.
        switch (this.providerIndex) {
            case 0:
                return BannerCsmModuleInterface.OooO((BannerCsmModuleInterface) this.target, diConstructor);
            case 1:
                // This is the only case that passes the DiConstructor first and reads the target
                // as a String.
                return DiImageAdLayer.OooOO0(diConstructor, (String) this.target);
            case 2:
                return InterstitialCsmModuleInterface.OooO0OO((InterstitialCsmModuleInterface) this.target, diConstructor);
            default:
                // Every index other than 0, 1 and 2 lands here and requires a VideoModuleInterface
                // target.
                return VideoModuleInterface.Ooooo00((VideoModuleInterface) this.target, diConstructor);
        }
    }
}
