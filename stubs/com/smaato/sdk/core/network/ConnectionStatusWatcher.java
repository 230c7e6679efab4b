/* Stand-in for Smaato's connectivity watcher (com.smaato.sdk.core.network.ConnectionStatusWatcher). */
package com.smaato.sdk.core.network;

public interface ConnectionStatusWatcher {
    interface Callback {
        void onConnectionStateChanged();
    }
}
