/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.rewarded.repository.DiRewardedAdRepositoryLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.rewarded.repository;

import com.smaato.sdk.core.di.DiConstructor;

public class DiRewardedAdRepositoryLayer {
    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiRewardedAdRepositoryLayer.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("DiRewardedAdRepositoryLayer.OooO0OO");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiRewardedAdRepositoryLayer.OooO0Oo");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiRewardedAdRepositoryLayer.OooO0o0");
    }
}
