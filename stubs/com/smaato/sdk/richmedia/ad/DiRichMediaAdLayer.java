/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.richmedia.ad;

import com.smaato.sdk.core.di.DiConstructor;

public class DiRichMediaAdLayer {
    public static Object OooOO0(DiConstructor diConstructor) {
        return diConstructor.part("DiRichMediaAdLayer.OooOO0");
    }
}
