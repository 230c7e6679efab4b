/*
 * One click listener for three unrelated targets: the type given at construction decides how the
 * stored callback object is cast and what the click does. Type 0 opens the subscription video from
 * the main screen, tagged banner_sub. Type 1 closes the pad guide. Any other value forwards the
 * click to a custom ad media view's mute handler.
 */
package app.log2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.crypto.SubscribeRouter;

import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadGuideActivity;
import com.github.mitefen.custom.CustomAdMediaView;

/**
 * Click listener for the subscription banner, the pad guide close action and custom ad media views.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback callback;

    public BannerClickListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        int type = this.type;
        KeyEvent.Callback callback = this.callback;
        switch (type) {
            case 0:
                MainActivity activity = (MainActivity) callback;
                MainActivity currentInstance = MainActivity.currentInstance;
                activity.getClass();
                SubscribeRouter.openSubscribeVideo(activity, false, "banner_sub");
                return;
            case 1:
                Activity activity2 = (PadGuideActivity) callback;
                int i = PadGuideActivity.defaultValue;
                activity2.finish();
                return;
            default:
                // The cast throws ClassCastException if the callback passed with this type is not
                // a CustomAdMediaView.
                CustomAdMediaView.onMuteClick((CustomAdMediaView) callback, v);
                return;
        }
    }
}
