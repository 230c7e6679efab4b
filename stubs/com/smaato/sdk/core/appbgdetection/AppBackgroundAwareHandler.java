/* Stand-in for Smaato's handler that waits while the app is in the background
   (com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler): OooO0O0 runs a task now or, while
   paused, keeps it; OooO00o resumes and runs what was kept. */
package com.smaato.sdk.core.appbgdetection;

import java.util.ArrayList;
import java.util.List;

public class AppBackgroundAwareHandler {
    private final List<Runnable> kept = new ArrayList<>();
    private boolean paused;

    public void pause() {
        paused = true;
    }

    public static void OooO00o(AppBackgroundAwareHandler handler) {
        handler.paused = false;
        List<Runnable> tasks = new ArrayList<>(handler.kept);
        handler.kept.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public static void OooO0O0(AppBackgroundAwareHandler handler, Runnable task) {
        if (handler.paused) {
            handler.kept.add(task);
        } else {
            task.run();
        }
    }
}
