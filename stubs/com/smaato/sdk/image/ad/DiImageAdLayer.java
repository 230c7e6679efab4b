/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.image.ad.DiImageAdLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.image.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiImageAdLayer {
    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiImageAdLayer.OooO0Oo");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiImageAdLayer.OooO0o");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("DiImageAdLayer.OooO0oO");
    }

    public static Object OooOO0(DiConstructor diConstructor, String name) {
        return diConstructor.part("DiImageAdLayer.OooOO0" + ":" + name);
    }
}
