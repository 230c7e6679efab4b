// Stand-in for InMobi's InMobiAdActivity, the screen of a full-screen ad: its touch handlers
// (a, b) leave the touch to the view.
package com.inmobi.ads.rendering;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

public class InMobiAdActivity extends Activity {
    public static boolean a(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }

    public static boolean b(InMobiAdActivity activity, View view, MotionEvent event) {
        return false;
    }
}
