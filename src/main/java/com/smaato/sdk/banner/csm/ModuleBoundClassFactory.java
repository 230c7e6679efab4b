/*
 * Supplies objects to the dependency container using a module instance captured at construction.
 * get() passes that module and the DiConstructor to a static method on the module's own class,
 * chosen by the index.
 */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;
import com.smaato.sdk.image.framework.ImageModuleInterface;

public final class ModuleBoundClassFactory implements ClassFactory {
    // Selects which module factory method get() delegates to.
    public final int providerIndex;
    public final AdPresenterModuleInterface module;

    public ModuleBoundClassFactory(AdPresenterModuleInterface adPresenterModuleInterface, int i) {
        this.providerIndex = i;
        this.module = adPresenterModuleInterface;
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        switch (this.providerIndex) {
            case 0:
                // The cast runs inside get(), so index 0 needs a BannerCsmModuleInterface and
                // every other index an ImageModuleInterface; a wrong module type surfaces as
                // ClassCastException only when get() is called.
                return BannerCsmModuleInterface.OooO0oo((BannerCsmModuleInterface) this.module, diConstructor);
            default:
                return ImageModuleInterface.OooO0Oo((ImageModuleInterface) this.module, diConstructor);
        }
    }
}
