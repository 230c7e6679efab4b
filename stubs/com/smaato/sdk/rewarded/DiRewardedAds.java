/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.rewarded.DiRewardedAds): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.rewarded;

import com.smaato.sdk.core.di.DiConstructor;

public class DiRewardedAds {
    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiRewardedAds.OooO0O0");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiRewardedAds.OooO0o0");
    }
}
