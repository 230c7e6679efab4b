/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.api.DiApiLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.api;

import com.smaato.sdk.core.di.DiConstructor;

public class DiApiLayer {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("DiApiLayer.OooO00o");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("DiApiLayer.OooO0OO");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiApiLayer.OooO0Oo");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiApiLayer.OooO0o");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiApiLayer.OooO0o0");
    }
}
