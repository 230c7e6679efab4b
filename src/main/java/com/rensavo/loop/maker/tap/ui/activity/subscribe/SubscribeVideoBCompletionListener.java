/*
 * When the second subscribe video finishes playing, shows the activity's loadingLayout and removes
 * muteButton from the layout, since there is no playback left to mute.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import android.media.MediaPlayer;
import android.view.View;

public final class SubscribeVideoBCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SubscribeVideoBActivity activity;

    public SubscribeVideoBCompletionListener(SubscribeVideoBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        activity.loadingLayout.setVisibility(View.VISIBLE);
        activity.muteButton.setVisibility(View.GONE);
    }
}
