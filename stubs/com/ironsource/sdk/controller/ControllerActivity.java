// Stand-in for ironSource's ControllerActivity, the screen that shows its full-screen ads: a
// close request finishes it.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
    public void onCloseRequested() {
        finish();
    }
}
