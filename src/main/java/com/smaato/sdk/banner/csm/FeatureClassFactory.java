/*
 * Supplies objects to the dependency container through ClassFactory, with one class covering
 * thirteen providers spread over the banner, core browser, deep link, location, resource loader,
 * violation reporter, image, rich media and video modules. The index stored at construction picks
 * the provider. Each get() passes the DiConstructor straight to that provider's static method and
 * returns its result as a plain Object.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.deeplink.DiDeepLinkLayer;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.image.framework.ImageModuleInterface;
import com.smaato.sdk.richmedia.framework.RichMediaModuleInterface;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.player.DiPlayerLayer;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;

public final class FeatureClassFactory implements ClassFactory {
    // Selects which module factory method get() delegates to.
    public final int providerIndex;

    /**
     * The index is stored as given, with no range check, so a value outside the listed cases is
     * not rejected here and later lands in the default branch of get().
     */
    public FeatureClassFactory(int i) {
        this.providerIndex = i;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        // Indices 0 to 11 name one method each, and any other int, such as 12, -1 or 99, falls to
        // the DiMacros method.
        switch (this.providerIndex) {
            case 0:
                return BannerCsmModuleInterface.OooO0O0(diConstructor);
            case 1:
                return DiBrowserLayer.OooO0oO(diConstructor);
            case 2:
                return DiDeepLinkLayer.OooO0o0(diConstructor);
            case 3:
                return DiLocationAware.OooO0OO(diConstructor);
            case 4:
                return DiResourceLoaderLayer.OooO0o0(diConstructor);
            case 5:
                return DiAdQualityViolationReporterLayer.OooO00o(diConstructor);
            case 6:
                return ImageModuleInterface.OooO0o0(diConstructor);
            case 7:
                return RichMediaModuleInterface.OooOOoo(diConstructor);
            case 8:
                // Indices 8, 9 and 10 all call into VideoModuleInterface but reach three different
                // static methods, so each index yields whatever its own method builds.
                return VideoModuleInterface.OooOo00(diConstructor);
            case 9:
                return VideoModuleInterface.Oooo00o(diConstructor);
            case 10:
                return VideoModuleInterface.OoooOOo(diConstructor);
            case 11:
                return DiPlayerLayer.OooOoO0(diConstructor);
            default:
                return DiMacros.OooOOo0(diConstructor);
        }
    }
}
