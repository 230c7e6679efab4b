/*
 * Selects one of eight static DI factory methods by an int fixed at construction, covering the ad,
 * location, violation reporter, image, rewarded repository, rich media, video and macro layers.
 * get forwards the DiConstructor unchanged, so repeated calls on one instance always reach the
 * same method.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class RewardedModuleClassFactory implements ClassFactory<Object> {

    public final int id;

    public RewardedModuleClassFactory(int id) {
        this.id = id;
    }

    // The id selects which DI factory method builds the instance; unknown ids use the last one.
    @Override
    public Object get(DiConstructor c) {
        // For example, id 4 builds through the rewarded repository layer, and id 7 builds through
        // DiMacros because 7 has no case of its own.
        switch (id) {
            case 0: return DiAdLayer.OooOOOO(c);
            case 1: return DiLocationAware.OooO0o0(c);
            case 2: return DiAdQualityViolationReporterLayer.OooO0O0(c);
            case 3: return ImageModuleInterface.OooO00o(c);
            case 4: return DiRewardedAdRepositoryLayer.OooO0Oo(c);
            case 5: return RichMediaModuleInterface.OooOOO0(c);
            case 6: return VideoModuleInterface.OoooOoo(c);
            default: return DiMacros.OooO0oO(c);
        }
    }
}
