/* Stand-in for Smaato's native visibility watch (com.smaato.sdk.nativead.view.ViewVisibilityObserver):
   OooO0O0 checks the view and tells the listener once it is on screen. */
package com.smaato.sdk.nativead.view;

import android.graphics.Rect;
import android.view.View;

public class ViewVisibilityObserver {
    private final View view;
    private final Runnable onVisible;
    private boolean seen;

    public ViewVisibilityObserver(View view, Runnable onVisible) {
        this.view = view;
        this.onVisible = onVisible;
    }

    public static void OooO0O0(ViewVisibilityObserver observer) {
        if (!observer.seen && observer.view.isShown() && observer.view.getGlobalVisibleRect(new Rect())) {
            observer.seen = true;
            observer.onVisible.run();
        }
    }
}
