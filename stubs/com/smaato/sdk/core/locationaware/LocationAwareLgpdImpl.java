/* Stand-in for Smaato's LGPD location consent (com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl):
   location may be used only with the consent flag the app stored; runPostedCheck reads it again. */
package com.smaato.sdk.core.locationaware;

import android.content.SharedPreferences;

public class LocationAwareLgpdImpl {
    private final SharedPreferences preferences;
    private final String consentKey;
    private boolean locationAllowed;

    public LocationAwareLgpdImpl(SharedPreferences preferences, String consentKey) {
        this.preferences = preferences;
        this.consentKey = consentKey;
    }

    public boolean isLocationAllowed() {
        return locationAllowed;
    }

    public static void runPostedCheck(LocationAwareLgpdImpl impl) {
        impl.locationAllowed = impl.preferences.getBoolean(impl.consentKey, false);
    }
}
