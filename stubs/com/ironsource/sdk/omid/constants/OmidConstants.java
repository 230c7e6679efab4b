// Stand-in for ironSource's OmidConstants: the version of the measurement library it bundles.
package com.ironsource.sdk.omid.constants;

public final class OmidConstants {
    public static final String OMID_LIB_VERSION = "1.0.0-stub";

    private OmidConstants() {
    }
}
