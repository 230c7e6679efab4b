/* Stand-in for part of Smaato's DI setup (com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer): the engine's objects are not rebuilt;
   each factory gives the container's placeholder for its name, and each registration puts the
   factories it can make into the registry. */
package com.smaato.sdk.core.violationreporter;

import com.smaato.sdk.core.di.DiConstructor;

public class DiAdQualityViolationReporterLayer {
    public static Object OooO00o(DiConstructor diConstructor) {
        return diConstructor.part("DiAdQualityViolationReporterLayer.OooO00o");
    }

    public static Object OooO0O0(DiConstructor diConstructor) {
        return diConstructor.part("DiAdQualityViolationReporterLayer.OooO0O0");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("DiAdQualityViolationReporterLayer.OooO0o");
    }
}
