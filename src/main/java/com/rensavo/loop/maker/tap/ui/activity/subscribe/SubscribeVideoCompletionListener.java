/*
 * When the subscribe video finishes playing, shows the activity's coverLayout and removes
 * volumeButton from the layout, since there is no playback left to control.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import android.media.MediaPlayer;
import android.view.View;

public final class SubscribeVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SubscribeVideoActivity activity;

    public SubscribeVideoCompletionListener(SubscribeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        activity.coverLayout.setVisibility(View.VISIBLE);
        activity.volumeButton.setVisibility(View.GONE);
    }
}
