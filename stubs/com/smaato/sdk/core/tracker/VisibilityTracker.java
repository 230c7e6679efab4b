/* Stand-in for Smaato's visibility tracker (com.smaato.sdk.core.tracker.VisibilityTracker): tells its
   listener once, the first time its view is drawn on screen and shown. */
package com.smaato.sdk.core.tracker;

import android.view.View;
import android.view.ViewTreeObserver;

public class VisibilityTracker implements ViewTreeObserver.OnPreDrawListener {
    private final View view;
    private final VisibilityTrackerListener listener;
    private boolean done;

    public VisibilityTracker(View view, VisibilityTrackerListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public void startTracking() {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    public void destroy() {
        done = true;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        if (!done && view.isShown()) {
            destroy();
            listener.onVisibilityHappen();
        }
        return true;
    }
}
