/* Stand-in for part of Smaato's Open Measurement DI layer (com.smaato.sdk.openmeasurement.DiOMLayer):
   OooO0O0 registers the viewability plug-in in use. */
package com.smaato.sdk.openmeasurement;

import com.smaato.sdk.core.di.DiRegistry;

public final class DiOMLayer {
    private DiOMLayer() {
    }

    public static void OooO0O0(DiRegistry registry, ViewabilityPlugin plugin) {
        registry.registerFactory(ViewabilityPlugin.class.getName(), c -> plugin);
    }
}
