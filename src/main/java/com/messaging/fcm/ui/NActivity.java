package com.messaging.fcm.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ads3.AdTaskRunner;

/**
 * Target of the message notification: clears that notification and opens the app.
 */
public class NActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdTaskRunner(this, 7).run();
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
        finish();
    }
}
