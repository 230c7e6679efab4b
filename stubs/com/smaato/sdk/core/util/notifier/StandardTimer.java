/* Stand-in for Smaato's timer on a handler (com.smaato.sdk.core.util.notifier.StandardTimer):
   start tells the listener once the delay has passed; OooO0O0 is the body that tells it. */
package com.smaato.sdk.core.util.notifier;

import android.os.Handler;

public class StandardTimer implements Timer {
    private final Handler handler;
    private final long delayMillis;

    public StandardTimer(Handler handler, long delayMillis) {
        this.handler = handler;
        this.delayMillis = delayMillis;
    }

    @Override
    public void start(Listener listener) {
        handler.postDelayed(() -> OooO0O0(listener), delayMillis);
    }

    public static void OooO0O0(Listener listener) {
        if (listener != null) {
            listener.onTimePassed();
        }
    }
}
