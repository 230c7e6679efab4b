/* Stand-in for Smaato's Open Measurement plug-in (com.smaato.sdk.openmeasurement.OMViewabilityPlugin):
   no measurement SDK; OooO0o0 activates it for the application. The engine's objects are not
   rebuilt: each DI factory gives the container's placeholder for its name, and OooO0O0 registers them. */
package com.smaato.sdk.openmeasurement;

import android.content.Context;

import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.di.DiRegistry;

public final class OMViewabilityPlugin {
    private static Context activatedWith;

    private OMViewabilityPlugin() {
    }

    public static void OooO0o0(Context context) {
        activatedWith = context.getApplicationContext();
    }

    public static Object OooO0Oo(DiConstructor diConstructor) {
        return diConstructor.part("OMViewabilityPlugin.OooO0Oo");
    }

    public static Object OooO0o(DiConstructor diConstructor) {
        return diConstructor.part("OMViewabilityPlugin.OooO0o");
    }

    public static Object OooO0oO(DiConstructor diConstructor) {
        return diConstructor.part("OMViewabilityPlugin.OooO0oO");
    }

    public static void OooO0O0(DiRegistry diRegistry) {
        diRegistry.registerFactory("OMViewabilityPlugin.OooO0Oo", c -> OooO0Oo(c));
        diRegistry.registerFactory("OMViewabilityPlugin.OooO0o", c -> OooO0o(c));
        diRegistry.registerFactory("OMViewabilityPlugin.OooO0oO", c -> OooO0oO(c));
    }
}
