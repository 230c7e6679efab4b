package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import android.media.MediaPlayer;

public final class SubscribeVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoActivity.VideoPlaybackHolder holder;

    public SubscribeVideoPreparedListener(SubscribeVideoActivity.VideoPlaybackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        holder.activity.mediaPlayer = mp;
        mp.start();
    }
}
