package com.applovin.exoplayer2.d;

import android.app.Activity;
import android.content.Intent;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

/** Navigation posted to the UI thread; kind 1 opens the pad screen for the song. */
public final class NavigationRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final Song song;

    public NavigationRunnable(int kind, Activity activity, Song song) {
        this.kind = kind;
        this.activity = activity;
        this.song = song;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, PadActivity.class);
        intent.putExtra("key_song", song);
        activity.startActivity(intent);
    }
}
