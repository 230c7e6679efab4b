package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import android.media.MediaPlayer;

public final class SubscribeVideoBPreparedListener implements MediaPlayer.OnPreparedListener {
    public final SubscribeVideoBActivity.VideoBPlaybackHolder holder;

    public SubscribeVideoBPreparedListener(SubscribeVideoBActivity.VideoBPlaybackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        holder.activity.mediaPlayer = mp;
        mp.start();
    }
}
