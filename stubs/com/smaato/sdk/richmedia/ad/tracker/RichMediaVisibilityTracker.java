/* Stand-in for Smaato's rich-media visibility tracker
   (com.smaato.sdk.richmedia.ad.tracker.RichMediaVisibilityTracker): once asked to start, it tells
   its listener the first time the ad view is on screen when laid out. */
package com.smaato.sdk.richmedia.ad.tracker;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class RichMediaVisibilityTracker {
    private final View view;
    private final Runnable onVisible;
    private boolean reported;

    public RichMediaVisibilityTracker(View view, Runnable onVisible) {
        this.view = view;
        this.onVisible = onVisible;
    }

    public void requestStartTracking() {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!reported && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
                    reported = true;
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    onVisible.run();
                }
            }
        });
    }
}
