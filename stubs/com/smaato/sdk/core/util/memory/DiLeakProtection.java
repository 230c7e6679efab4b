/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.util.memory.DiLeakProtection): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.util.memory;

import com.smaato.sdk.core.di.DiConstructor;

public class DiLeakProtection {
    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiLeakProtection.OooO0O0");
    }
}
