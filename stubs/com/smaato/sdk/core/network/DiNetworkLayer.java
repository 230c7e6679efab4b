/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.network.DiNetworkLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.network;

import com.smaato.sdk.core.di.DiConstructor;

public class DiNetworkLayer {
    public static Object OooO(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooO");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooO0O0");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooO0Oo");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooO0o");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooO0o0");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooO0oO");
    }

    public static Object OooO0oo(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooO0oo");
    }

    public static Object OooOO0(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooOO0");
    }

    public static Object OooOO0O(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooOO0O");
    }

    public static Object OooOO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiNetworkLayer.OooOO0o");
    }
}
