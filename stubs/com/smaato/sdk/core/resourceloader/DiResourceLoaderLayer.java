/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.resourceloader.DiResourceLoaderLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.resourceloader;

import com.smaato.sdk.core.di.DiConstructor;

public class DiResourceLoaderLayer {
    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiResourceLoaderLayer.OooO0o0");
    }
}
