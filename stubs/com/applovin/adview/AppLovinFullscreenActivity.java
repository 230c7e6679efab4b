// Stand-in for AppLovin's AppLovinFullscreenActivity, the screen that shows a full-screen ad:
// dismiss closes it.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public void dismiss() {
        finish();
    }
}
