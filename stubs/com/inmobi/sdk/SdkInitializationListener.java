// Stand-in for InMobi's SdkInitializationListener: a null error means success.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
