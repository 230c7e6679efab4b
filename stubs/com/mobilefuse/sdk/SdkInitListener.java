/* Stand-in for MobileFuse's init listener (com.mobilefuse.sdk.SdkInitListener). */
package com.mobilefuse.sdk;

public interface SdkInitListener {
    default void onInitSuccess() {
    }

    default void onInitError() {
    }
}
