/*
 * Forwards a click to the mini player view of the current MainActivity. It does nothing when there
 * is no current instance or that view is null.
 */
package app.musicpage;

import android.view.View;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

public final class MainNavClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        MainActivity instance = MainActivity.currentInstance;
        if (instance != null) {
            View miniPlayerView = instance.miniPlayerView;
            if (miniPlayerView != null) {
                miniPlayerView.performClick();
            }
        }
    }
}
