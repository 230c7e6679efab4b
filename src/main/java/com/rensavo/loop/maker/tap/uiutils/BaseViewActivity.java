/*
 * Starts BeatLoopService on every resume by naming it as an explicit component in this package,
 * then finishes at once, so the activity shows nothing; if starting fails, the stack trace is only
 * printed and finish still runs.
 */
package com.rensavo.loop.maker.tap.uiutils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.rensavo.loop.maker.tap.services.BeatLoopService;

public class BaseViewActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            String name = BeatLoopService.class.getName();
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(getPackageName(), name));
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
