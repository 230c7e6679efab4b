/* Stand-in for Smaato's banner module (com.smaato.sdk.banner.framework.BannerModuleInterface):
   OooO0o tells whether a module serves a format. The engine's objects are not rebuilt: each DI
   factory gives the container's placeholder for its name, and OooOOO registers them. */
package com.smaato.sdk.banner.framework;

import com.smaato.sdk.core.ad.AdFormat;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.framework.AdPresenterModuleInterface;

public class BannerModuleInterface {
    public static boolean OooO0o(AdFormat format, AdPresenterModuleInterface module) {
        return module.isFormatSupported(format);
    }

    public static Object OooO(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooO");
    }

    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooO00o");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooO0OO");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooO0oO");
    }

    public static Object OooO0oo(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooO0oo");
    }

    public static Object OooOO0(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooOO0");
    }

    public static Object OooOO0O(DiConstructor diConstructor) {
        return diConstructor.part("BannerModuleInterface.OooOO0O");
    }

    public static Object OooOO0o(DiConstructor diConstructor, AdPresenterModuleInterface module) {
        return diConstructor.part("BannerModuleInterface.OooOO0o");
    }

    public static void OooOOO(DiRegistry diRegistry) {
        diRegistry.registerFactory("BannerModuleInterface.OooO", c -> OooO(c));
        diRegistry.registerFactory("BannerModuleInterface.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("BannerModuleInterface.OooO0O0", c -> OooO0O0(c));
        diRegistry.registerFactory("BannerModuleInterface.OooO0OO", c -> OooO0OO(c));
        diRegistry.registerFactory("BannerModuleInterface.OooO0oO", c -> OooO0oO(c));
        diRegistry.registerFactory("BannerModuleInterface.OooO0oo", c -> OooO0oo(c));
        diRegistry.registerFactory("BannerModuleInterface.OooOO0", c -> OooOO0(c));
        diRegistry.registerFactory("BannerModuleInterface.OooOO0O", c -> OooOO0O(c));
    }
}
