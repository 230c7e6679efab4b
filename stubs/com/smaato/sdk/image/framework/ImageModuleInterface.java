/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.image.framework.ImageModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.image.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class ImageModuleInterface {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("ImageModuleInterface.OooO00o");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("ImageModuleInterface.OooO0OO");
    }

    public static Object OooO0Oo(ImageModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.part("ImageModuleInterface.OooO0Oo");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("ImageModuleInterface.OooO0o0");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("ImageModuleInterface.OooO0oO");
    }

    public static Object OooOO0(DiConstructor diConstructor) {
        return diConstructor.part("ImageModuleInterface.OooOO0");
    }

    public static Object OooOOO(DiConstructor diConstructor) {
        return diConstructor.part("ImageModuleInterface.OooOOO");
    }

    public static void OooOO0O(ImageModuleInterface module, DiRegistry diRegistry) {
        diRegistry.registerFactory("ImageModuleInterface.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("ImageModuleInterface.OooO0OO", c -> OooO0OO(c));
        diRegistry.registerFactory("ImageModuleInterface.OooO0Oo", c -> OooO0Oo(module, c));
        diRegistry.registerFactory("ImageModuleInterface.OooO0o0", c -> OooO0o0(c));
        diRegistry.registerFactory("ImageModuleInterface.OooO0oO", c -> OooO0oO(c));
        diRegistry.registerFactory("ImageModuleInterface.OooOO0", c -> OooOO0(c));
        diRegistry.registerFactory("ImageModuleInterface.OooOOO", c -> OooOOO(c));
    }
}
