/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.injections.CoreModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.injections;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class CoreModuleInterface {
    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("CoreModuleInterface.OooO0Oo");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("CoreModuleInterface.OooO0o0");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("CoreModuleInterface.OooO0oO");
    }

    public static void OooO0oo(DiRegistry diRegistry) {
        diRegistry.registerFactory("CoreModuleInterface.OooO0Oo", c -> OooO0Oo(c));
        diRegistry.registerFactory("CoreModuleInterface.OooO0o0", c -> OooO0o0(c));
        diRegistry.registerFactory("CoreModuleInterface.OooO0oO", c -> OooO0oO(c));
    }
}
