/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.locationaware.DiLocationAware): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.locationaware;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLocationAware {
    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiLocationAware.OooO0O0");
    }

    public static Object OooO0OO(DiConstructor diConstructor) {
        return diConstructor.part("DiLocationAware.OooO0OO");
    }

    public static Object OooO0o0(DiConstructor diConstructor) {
        return diConstructor.part("DiLocationAware.OooO0o0");
    }
}
