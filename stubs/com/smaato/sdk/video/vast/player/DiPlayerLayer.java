/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.video.vast.player.DiPlayerLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.video.vast.player;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiPlayerLayer {
    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooO0O0");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooO0o");
    }

    public static Object OooOOO0(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooOOO0");
    }

    public static Object OooOOo0(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooOOo0");
    }

    public static Object OooOOoo(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooOOoo");
    }

    public static Object OooOo0(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooOo0");
    }

    public static Object OooOo0o(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooOo0o");
    }

    public static Object OooOoO0(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooOoO0");
    }

    public static Object OooOoo(DiConstructor diConstructor) {
        return diConstructor.part("DiPlayerLayer.OooOoo");
    }

    public static void OooO0OO(DiRegistry diRegistry) {
        diRegistry.registerFactory("DiPlayerLayer.OooO0O0", c -> OooO0O0(c));
        diRegistry.registerFactory("DiPlayerLayer.OooO0o", c -> OooO0o(c));
        diRegistry.registerFactory("DiPlayerLayer.OooOOO0", c -> OooOOO0(c));
        diRegistry.registerFactory("DiPlayerLayer.OooOOo0", c -> OooOOo0(c));
        diRegistry.registerFactory("DiPlayerLayer.OooOOoo", c -> OooOOoo(c));
        diRegistry.registerFactory("DiPlayerLayer.OooOo0", c -> OooOo0(c));
        diRegistry.registerFactory("DiPlayerLayer.OooOo0o", c -> OooOo0o(c));
        diRegistry.registerFactory("DiPlayerLayer.OooOoO0", c -> OooOoO0(c));
        diRegistry.registerFactory("DiPlayerLayer.OooOoo", c -> OooOoo(c));
    }

    public static void configureRegistry(DiRegistry diRegistry) {
        OooO0OO(diRegistry);
    }

    public static void OooO0oO(DiRegistry diRegistry) {
        OooO0OO(diRegistry);
    }

    public static void OooOOOO(DiRegistry diRegistry) {
        OooO0OO(diRegistry);
    }
}
