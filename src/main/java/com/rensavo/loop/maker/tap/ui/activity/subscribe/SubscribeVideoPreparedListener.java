/*
 * Once the subscribe video's player is ready, stores it in the activity's mediaPlayer field and
 * starts playback at once.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import android.media.MediaPlayer;

public final class SubscribeVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoActivity activity;

    public SubscribeVideoPreparedListener(SubscribeVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        activity.mediaPlayer = mp;
        mp.start();
    }
}
