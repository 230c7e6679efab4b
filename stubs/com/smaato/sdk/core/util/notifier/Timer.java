/* Stand-in for Smaato's timer (com.smaato.sdk.core.util.notifier.Timer). */
package com.smaato.sdk.core.util.notifier;

public interface Timer {
    void start(Listener listener);

    interface Listener {
        void onTimePassed();
    }
}
