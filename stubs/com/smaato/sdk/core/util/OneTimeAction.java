/* Stand-in for Smaato's delayed one-shot action (com.smaato.sdk.core.util.OneTimeAction): start
   posts the action once after the delay; stop cancels it. */
package com.smaato.sdk.core.util;

import android.os.Handler;

public class OneTimeAction {
    private final Handler handler;
    private final Runnable action;
    private boolean scheduled;
    private final Runnable run = () -> {
        scheduled = false;
        OneTimeAction.this.action.run();
    };

    public OneTimeAction(Handler handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    public void start(long delayMillis) {
        if (!scheduled) {
            scheduled = true;
            handler.postDelayed(run, delayMillis);
        }
    }

    public void stop() {
        scheduled = false;
        handler.removeCallbacks(run);
    }
}
