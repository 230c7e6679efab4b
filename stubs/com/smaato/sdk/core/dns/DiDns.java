/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.dns.DiDns): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.dns;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public class DiDns {
    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("DiDns.OooO0OO");
    }

    public static void OooO00o(DiRegistry diRegistry) {
        diRegistry.registerFactory("DiDns.OooO0OO", c -> OooO0OO(c));
    }
}
