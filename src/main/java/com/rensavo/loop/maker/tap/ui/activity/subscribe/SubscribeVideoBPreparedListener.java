/*
 * Once the player for the second subscribe video is ready, stores it in the activity's mediaPlayer
 * field and starts playback at once.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import android.media.MediaPlayer;

public final class SubscribeVideoBPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoBActivity activity;

    public SubscribeVideoBPreparedListener(SubscribeVideoBActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        activity.mediaPlayer = mp;
        mp.start();
    }
}
