/*
 * Builds DI objects from one int chosen at construction: get hands the DiConstructor to one of
 * nine static factory methods across the ad, browser, location, violation reporter, image, video,
 * player and macro layers. For example, id 3 builds through the violation reporter layer, while id
 * 8 or -1 builds through DiMacros.
 */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class CoreModuleClassFactory implements ClassFactory<Object> {
    
    /**
     * Final, so every get call on one instance reaches the same factory method.
     */
    public final int id;
    
    public CoreModuleClassFactory(int id) {
        this.id = id;
    }

    // The id selects which DI factory method builds the instance; unknown ids use the last one.
    @Override
    public Object get(DiConstructor c) {
        switch (id) {
            case 0: return DiAdLayer.OooOO0O(c);
            case 1: return DiBrowserLayer.OooO0O0(c);
            case 2: return DiLocationAware.OooO0O0(c);
            case 3: return DiAdQualityViolationReporterLayer.OooO0o(c);
            case 4: return ImageModuleInterface.OooOO0(c);
            case 5: return VideoModuleInterface.Oooo0oO(c);
            case 6: return VideoModuleInterface.OooOOOo(c);
            case 7: return DiPlayerLayer.OooOOoo(c);
            default: return DiMacros.OooOo00(c);
        }
    }
}
