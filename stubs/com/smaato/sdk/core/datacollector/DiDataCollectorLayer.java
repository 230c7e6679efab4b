/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.datacollector.DiDataCollectorLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.datacollector;

import com.smaato.sdk.core.di.DiConstructor;

public class DiDataCollectorLayer {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("DiDataCollectorLayer.OooO00o");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiDataCollectorLayer.OooO0O0");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiDataCollectorLayer.OooO0o");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiDataCollectorLayer.OooO0o0");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("DiDataCollectorLayer.OooO0oO");
    }

    public static Object OooOO0O(DiConstructor diConstructor) {
        return diConstructor.part("DiDataCollectorLayer.OooOO0O");
    }
}
