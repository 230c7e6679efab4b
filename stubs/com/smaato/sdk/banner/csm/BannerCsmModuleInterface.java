/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.banner.csm.BannerCsmModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.banner.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class BannerCsmModuleInterface {
    public static Object OooO(BannerCsmModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.part("BannerCsmModuleInterface.OooO");
    }

    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("BannerCsmModuleInterface.OooO00o");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("BannerCsmModuleInterface.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("BannerCsmModuleInterface.OooO0OO");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("BannerCsmModuleInterface.OooO0Oo");
    }

    public static Object OooO0oo(BannerCsmModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.part("BannerCsmModuleInterface.OooO0oo");
    }

    public static void OooO0o0(BannerCsmModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry diRegistry) {
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO", c -> OooO(module, c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0O0", c -> OooO0O0(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0OO", c -> OooO0OO(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0Oo", c -> OooO0Oo(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0oo", c -> OooO0oo(module, c));
    }

    public static void OooOO0O(BannerCsmModuleInterface module, DiRegistry diRegistry) {
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO", c -> OooO(module, c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0O0", c -> OooO0O0(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0OO", c -> OooO0OO(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0Oo", c -> OooO0Oo(c));
        diRegistry.registerFactory("BannerCsmModuleInterface.OooO0oo", c -> OooO0oo(module, c));
    }
}
