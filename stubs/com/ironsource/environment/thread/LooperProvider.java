// Stand-in for ironSource's LooperProvider: the looper its download results are handled on, the
// background thread of the first commit's ThreadUtils.
package com.ironsource.environment.thread;

import android.os.Looper;

public class LooperProvider {
    public static Looper getLooper() {
        return ThreadUtils.backgroundThread.getLooper();
    }
}
