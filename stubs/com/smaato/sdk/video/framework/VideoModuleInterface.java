/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.video.framework.VideoModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.video.framework;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class VideoModuleInterface {
    public static Object OooO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooO");
    }

    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooO00o");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooO0OO");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooO0o0");
    }

    public static Object OooO0oo(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooO0oo");
    }

    public static Object OooOO0(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOO0");
    }

    public static Object OooOOOo(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOOOo");
    }

    public static Object OooOOo(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOOo");
    }

    public static Object OooOo0(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOo0");
    }

    public static Object OooOo00(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOo00");
    }

    public static Object OooOo0o(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOo0o");
    }

    public static Object OooOoO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOoO");
    }

    public static Object OooOoO0(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOoO0");
    }

    public static Object OooOoOO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOoOO");
    }

    public static Object OooOooO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOooO");
    }

    public static Object OooOooo(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooOooo");
    }

    public static Object Oooo00O(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.Oooo00O");
    }

    public static Object Oooo00o(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.Oooo00o");
    }

    public static Object Oooo0OO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.Oooo0OO");
    }

    public static Object Oooo0oO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.Oooo0oO");
    }

    public static Object OoooO0(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OoooO0");
    }

    public static Object OoooO00(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OoooO00");
    }

    public static Object OoooOO0(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OoooOO0");
    }

    public static Object OoooOOo(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OoooOOo");
    }

    public static Object OoooOo0(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OoooOo0");
    }

    public static Object OoooOoo(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OoooOoo");
    }

    public static Object Ooooo00(VideoModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.Ooooo00");
    }

    public static Object OooooOO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.OooooOO");
    }

    public static Object o000oOoO(DiConstructor diConstructor) {
        return diConstructor.part("VideoModuleInterface.o000oOoO");
    }

    public static void OooO0o(DiRegistry diRegistry) {
        diRegistry.registerFactory("VideoModuleInterface.OooO", c -> OooO(c));
        diRegistry.registerFactory("VideoModuleInterface.OooO00o", c -> OooO00o(c));
        diRegistry.registerFactory("VideoModuleInterface.OooO0OO", c -> OooO0OO(c));
        diRegistry.registerFactory("VideoModuleInterface.OooO0o0", c -> OooO0o0(c));
        diRegistry.registerFactory("VideoModuleInterface.OooO0oo", c -> OooO0oo(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOO0", c -> OooOO0(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOOOo", c -> OooOOOo(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOOo", c -> OooOOo(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOo0", c -> OooOo0(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOo00", c -> OooOo00(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOo0o", c -> OooOo0o(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOoO", c -> OooOoO(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOoO0", c -> OooOoO0(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOoOO", c -> OooOoOO(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOooO", c -> OooOooO(c));
        diRegistry.registerFactory("VideoModuleInterface.OooOooo", c -> OooOooo(c));
        diRegistry.registerFactory("VideoModuleInterface.Oooo00O", c -> Oooo00O(c));
        diRegistry.registerFactory("VideoModuleInterface.Oooo00o", c -> Oooo00o(c));
        diRegistry.registerFactory("VideoModuleInterface.Oooo0OO", c -> Oooo0OO(c));
        diRegistry.registerFactory("VideoModuleInterface.Oooo0oO", c -> Oooo0oO(c));
        diRegistry.registerFactory("VideoModuleInterface.OoooO0", c -> OoooO0(c));
        diRegistry.registerFactory("VideoModuleInterface.OoooO00", c -> OoooO00(c));
        diRegistry.registerFactory("VideoModuleInterface.OoooOO0", c -> OoooOO0(c));
        diRegistry.registerFactory("VideoModuleInterface.OoooOOo", c -> OoooOOo(c));
        diRegistry.registerFactory("VideoModuleInterface.OoooOo0", c -> OoooOo0(c));
        diRegistry.registerFactory("VideoModuleInterface.OoooOoo", c -> OoooOoo(c));
        diRegistry.registerFactory("VideoModuleInterface.OooooOO", c -> OooooOO(c));
        diRegistry.registerFactory("VideoModuleInterface.o000oOoO", c -> o000oOoO(c));
    }

    public static void OooOO0O(VideoModuleInterface module, DiRegistry diRegistry) {
        OooO0o(diRegistry);
        diRegistry.registerFactory("VideoModuleInterface.Ooooo00", c -> Ooooo00(module, c));
    }

    public static void OooOOOO(VideoModuleInterface module, DiRegistry diRegistry) {
        OooO0o(diRegistry);
        diRegistry.registerFactory("VideoModuleInterface.Ooooo00", c -> Ooooo00(module, c));
    }

    public static void OooOo0O(VideoModuleInterface module, DiRegistry diRegistry) {
        OooO0o(diRegistry);
        diRegistry.registerFactory("VideoModuleInterface.Ooooo00", c -> Ooooo00(module, c));
    }

    public static void OooOoo0(VideoModuleInterface module, DiRegistry diRegistry) {
        OooO0o(diRegistry);
        diRegistry.registerFactory("VideoModuleInterface.Ooooo00", c -> Ooooo00(module, c));
    }

    public static void Oooo0o(VideoModuleInterface module, DiRegistry diRegistry) {
        OooO0o(diRegistry);
        diRegistry.registerFactory("VideoModuleInterface.Ooooo00", c -> Ooooo00(module, c));
    }

    public static void Oooo0o0(VideoModuleInterface module, DiRegistry diRegistry) {
        OooO0o(diRegistry);
        diRegistry.registerFactory("VideoModuleInterface.Ooooo00", c -> Ooooo00(module, c));
    }

    public static void OoooOOO(DiRegistry diRegistry) {
        OooO0o(diRegistry);
    }
}
