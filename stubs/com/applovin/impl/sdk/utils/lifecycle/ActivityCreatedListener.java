// Stand-in for AppLovin's internal callback run when one of its screens is created.
package com.applovin.impl.sdk.utils.lifecycle;

import android.app.Activity;

public interface ActivityCreatedListener {
    void onActivityCreated(Activity activity);
}
