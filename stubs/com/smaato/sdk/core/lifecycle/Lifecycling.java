/* Stand-in for Smaato's lifecycle factory (com.smaato.sdk.core.lifecycle.Lifecycling). */
package com.smaato.sdk.core.lifecycle;

import android.app.Activity;

public final class Lifecycling {
    private Lifecycling() {
    }

    public static Lifecycle of(Activity activity) {
        return new ActivityLifecycle(activity);
    }
}
