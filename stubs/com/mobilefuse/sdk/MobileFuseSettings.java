/* Stand-in for MobileFuse's settings (com.mobilefuse.sdk.MobileFuseSettings): holds the test mode. */
package com.mobilefuse.sdk;

public class MobileFuseSettings {
    private static boolean testMode;

    public static void setTestMode(boolean testMode) {
        MobileFuseSettings.testMode = testMode;
    }

    public static boolean isTestMode() {
        return testMode;
    }
}
