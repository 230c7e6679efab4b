/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.interstitial.DiInterstitial): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.interstitial;

import com.smaato.sdk.core.di.DiConstructor;

public class DiInterstitial {
    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiInterstitial.OooO0O0");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiInterstitial.OooO0Oo");
    }
}
