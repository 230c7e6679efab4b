/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.deeplink.DiDeepLinkLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.deeplink;

import com.smaato.sdk.core.di.DiConstructor;

public class DiDeepLinkLayer {
    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiDeepLinkLayer.OooO0o0");
    }
}
