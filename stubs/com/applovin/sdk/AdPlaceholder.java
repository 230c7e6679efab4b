// Stand-in helper shared by the ad-network stand-ins in stubs/ (AppLovin, InMobi, Pangle,
// Mintegral, ironSource, Unity Ads): the plain placeholder that a loaded banner or native ad
// shows, and the main-thread hand-off that those SDKs use for their callbacks. No network.
package com.applovin.sdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdPlaceholder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** Runs the callback on the main thread after the current work, as the SDKs answer. */
    public static void post(Runnable callback) {
        MAIN.post(callback);
    }

    /** One solid shape with the word "Ad" on it. */
    public static TextView make(Context context) {
        TextView view = new TextView(context);
        fill(view);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    static void fill(TextView view) {
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x8F));
    }

    /** Puts the placeholder into a container view that the SDK hands out. */
    public static void fill(ViewGroup container) {
        if (container.getChildCount() == 0) {
            container.addView(make(container.getContext()));
        }
    }
}
