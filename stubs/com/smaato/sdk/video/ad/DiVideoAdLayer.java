/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.video.ad.DiVideoAdLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.video.ad;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiVideoAdLayer {
    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiVideoAdLayer.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("DiVideoAdLayer.OooO0OO");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiVideoAdLayer.OooO0o");
    }

    public static void OooO0oo(AdPresenterNameShaper nameShaper, String name, DiRegistry diRegistry) {
        diRegistry.registerFactory("DiVideoAdLayer.OooO0O0", c -> OooO0O0(c));
        diRegistry.registerFactory("DiVideoAdLayer.OooO0OO", c -> OooO0OO(c));
        diRegistry.registerFactory("DiVideoAdLayer.OooO0o", c -> OooO0o(c));
    }
}
