/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.ub.DiUnifiedBidding): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.ub;

import com.smaato.sdk.core.di.DiConstructor;

public class DiUnifiedBidding {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("DiUnifiedBidding.OooO00o");
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("DiUnifiedBidding.OooO0Oo");
    }
}
