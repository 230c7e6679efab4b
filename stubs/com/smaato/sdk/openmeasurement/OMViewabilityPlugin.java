/* Stand-in for Smaato's Open Measurement plug-in (com.smaato.sdk.openmeasurement.OMViewabilityPlugin):
   no measurement SDK; OooO0o0 activates it for the application. */
package com.smaato.sdk.openmeasurement;

import android.content.Context;

public final class OMViewabilityPlugin {
    private static Context activatedWith;

    private OMViewabilityPlugin() {
    }

    public static void OooO0o0(Context context) {
        activatedWith = context.getApplicationContext();
    }

    public static boolean isActive() {
        return activatedWith != null;
    }
}
