/* Stand-in for Smaato's view lifecycle (com.smaato.sdk.core.lifecycle.ViewLifecycle): its observers
   are told when its view is detached from the window; OooO0O0 tells one observer. */
package com.smaato.sdk.core.lifecycle;

import android.view.View;

import java.util.ArrayList;

public class ViewLifecycle extends Lifecycle implements View.OnAttachStateChangeListener {
    public ViewLifecycle(View view) {
        view.addOnAttachStateChangeListener(this);
    }

    public static void OooO0O0(ViewLifecycle lifecycle, Observer observer) {
        observer.onDestroy();
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        for (Observer observer : new ArrayList<>(observers)) {
            OooO0O0(this, observer);
        }
        observers.clear();
    }
}
