/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.interstitial.csm.InterstitialCsmModuleInterface): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.interstitial.csm;

import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class InterstitialCsmModuleInterface {
    public static Object OooO0OO(InterstitialCsmModuleInterface module, DiConstructor diConstructor) {
        return diConstructor.part("InterstitialCsmModuleInterface.OooO0OO");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("InterstitialCsmModuleInterface.OooO0o");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("InterstitialCsmModuleInterface.OooO0o0");
    }

    public static void OooO00o(InterstitialCsmModuleInterface module, DiRegistry diRegistry) {
        diRegistry.registerFactory("InterstitialCsmModuleInterface.OooO0OO", c -> OooO0OO(module, c));
        diRegistry.registerFactory("InterstitialCsmModuleInterface.OooO0o", c -> OooO0o(c));
        diRegistry.registerFactory("InterstitialCsmModuleInterface.OooO0o0", c -> OooO0o0(c));
    }

    public static void OooO0Oo(InterstitialCsmModuleInterface module, AdPresenterNameShaper nameShaper, DiRegistry diRegistry) {
        diRegistry.registerFactory("InterstitialCsmModuleInterface.OooO0OO", c -> OooO0OO(module, c));
        diRegistry.registerFactory("InterstitialCsmModuleInterface.OooO0o", c -> OooO0o(c));
        diRegistry.registerFactory("InterstitialCsmModuleInterface.OooO0o0", c -> OooO0o0(c));
    }
}
