/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.iahb.IahbModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.iahb;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class IahbModuleInterface {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("IahbModuleInterface.OooO00o");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("IahbModuleInterface.OooO0OO");
    }

    public static void OooO0O0(DiRegistry diRegistry) {
        diRegistry.registerFactory("IahbModuleInterface.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("IahbModuleInterface.OooO0OO", c -> OooO0OO(c));
    }
}
