/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.ad.DiAdLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdLayer {
    /** Gives the request mapper for an ad loader plug-in. */
    public interface AdRequestMapperProviderFunction {
        Object apply(Object plugin);
    }

    public static Object OooO(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooO");
    }

    public static Object OooO0O0(DiConstructor diConstructor, boolean perPlugin, AdLoaderPlugin plugin) {
        return perPlugin ? diConstructor.part("DiAdLayer.OooO0O0:" + plugin.getClass().getName())
                : diConstructor.part("DiAdLayer.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooO0OO");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooO0Oo");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooO0o");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooO0o0");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooO0oO");
    }

    public static Object OooO0oo(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooO0oo");
    }

    public static Object OooOO0(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooOO0");
    }

    public static Object OooOO0O(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooOO0O");
    }

    public static Object OooOO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooOO0o");
    }

    public static Object OooOOOO(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooOOOO");
    }

    public static Object OooOOOo(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooOOOo");
    }

    public static Object OooOOo(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooOOo");
    }

    public static Object OooOOo0(DiConstructor diConstructor) {
        return diConstructor.part("DiAdLayer.OooOOo0");
    }
}
