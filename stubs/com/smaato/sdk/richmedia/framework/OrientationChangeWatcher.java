/* Stand-in for Smaato's orientation watch (com.smaato.sdk.richmedia.framework.OrientationChangeWatcher):
   check tells the listener when the screen orientation differs from the last one seen. */
package com.smaato.sdk.richmedia.framework;

import android.content.Context;

public class OrientationChangeWatcher {
    private final Context context;
    private final Listener listener;
    private int orientation;

    public OrientationChangeWatcher(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.orientation = context.getResources().getConfiguration().orientation;
    }

    public void check() {
        int now = context.getResources().getConfiguration().orientation;
        if (now != orientation) {
            orientation = now;
            listener.onOrientationChange();
        }
    }

    public interface Listener {
        void onOrientationChange();
    }
}
