/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.nativead.injections.NativeModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.nativead.injections;

import com.smaato.sdk.core.di.DiConstructor;

public class NativeModuleInterface {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("NativeModuleInterface.OooO00o");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("NativeModuleInterface.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("NativeModuleInterface.OooO0OO");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("NativeModuleInterface.OooO0Oo");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("NativeModuleInterface.OooO0o");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("NativeModuleInterface.OooO0oO");
    }
}
