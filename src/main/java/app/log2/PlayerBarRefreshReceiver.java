/*
 * Reacts to a broadcast by pulsing MainActivity's placeholder view through MainActivity.pulseView.
 * It does so only while that view exists and is visible, and otherwise ignores the broadcast.
 */
package app.log2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

/**
 * Pulses MainActivity's placeholder view when a broadcast arrives while it is visible.
 */
public final class PlayerBarRefreshReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public PlayerBarRefreshReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MainActivity activity = this.activity;
        // A null, GONE or INVISIBLE placeholder skips the animation entirely.
        if (activity.placeholderView != null && activity.placeholderView.getVisibility() == View.VISIBLE) {
            MainActivity act = this.activity; MainActivity.pulseView(act, act.placeholderView);
        }
    }
}
