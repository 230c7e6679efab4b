/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.video.vast.tracking.macro.DiMacros): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.video.vast.tracking.macro;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiMacros {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooO00o");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooO0O0");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooO0Oo");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooO0oO");
    }

    public static Object OooOO0(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooOO0");
    }

    public static Object OooOOo(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooOOo");
    }

    public static Object OooOOo0(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooOOo0");
    }

    public static Object OooOo0(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooOo0");
    }

    public static Object OooOo00(DiConstructor diConstructor) {
        return diConstructor.part("DiMacros.OooOo00");
    }

    public static void OooO0OO(DiRegistry diRegistry) {
        diRegistry.registerFactory("DiMacros.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("DiMacros.OooO0O0", c -> OooO0O0(c));
        diRegistry.registerFactory("DiMacros.OooO0Oo", c -> OooO0Oo(c));
        diRegistry.registerFactory("DiMacros.OooO0oO", c -> OooO0oO(c));
        diRegistry.registerFactory("DiMacros.OooOO0", c -> OooOO0(c));
        diRegistry.registerFactory("DiMacros.OooOOo", c -> OooOOo(c));
        diRegistry.registerFactory("DiMacros.OooOOo0", c -> OooOOo0(c));
        diRegistry.registerFactory("DiMacros.OooOo0", c -> OooOo0(c));
        diRegistry.registerFactory("DiMacros.OooOo00", c -> OooOo00(c));
    }
}
