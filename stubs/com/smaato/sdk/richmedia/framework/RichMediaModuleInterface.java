/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.richmedia.framework.RichMediaModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.richmedia.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class RichMediaModuleInterface {
    public static Object OooO(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooO");
    }

    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooO00o");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooO0OO");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooO0Oo");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooO0oO");
    }

    public static Object OooO0oo(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooO0oo");
    }

    public static Object OooOO0o(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooOO0o");
    }

    public static Object OooOOO(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooOOO");
    }

    public static Object OooOOO0(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooOOO0");
    }

    public static Object OooOOoo(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooOOoo");
    }

    public static Object OooOo00(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooOo00");
    }

    public static Object OooOo0O(DiConstructor diConstructor) {
        return diConstructor.part("RichMediaModuleInterface.OooOo0O");
    }

    public static void OooOO0(DiRegistry diRegistry) {
        diRegistry.registerFactory("RichMediaModuleInterface.OooO", c -> OooO(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooO0O0", c -> OooO0O0(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooO0OO", c -> OooO0OO(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooO0Oo", c -> OooO0Oo(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooO0oO", c -> OooO0oO(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooO0oo", c -> OooO0oo(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooOO0o", c -> OooOO0o(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooOOO", c -> OooOOO(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooOOO0", c -> OooOOO0(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooOOoo", c -> OooOOoo(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooOo00", c -> OooOo00(c));
        diRegistry.registerFactory("RichMediaModuleInterface.OooOo0O", c -> OooOo0O(c));
    }

    public static void OooOO0O(RichMediaModuleInterface module, DiRegistry diRegistry) {
        OooOO0(diRegistry);
    }

    public static void OooOOo(DiRegistry diRegistry) {
        OooOO0(diRegistry);
    }

    public static void OooOOo0(RichMediaModuleInterface module, DiRegistry diRegistry) {
        OooOO0(diRegistry);
    }
}
