/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.rawresourceloader.DiRawResourceLoader): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.rawresourceloader;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiRawResourceLoader {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("DiRawResourceLoader.OooO00o");
    }

    public static void OooO0O0(DiRegistry diRegistry) {
        diRegistry.registerFactory("DiRawResourceLoader.OooO00o", c -> OooO00o(c));
    }
}
