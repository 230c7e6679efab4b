package com.applovin.exoplayer2.b;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

/** Song handling posted to the UI thread; kind 2 opens the home song's pads. */
public final class CollectionUtils implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Song song;

    public CollectionUtils(int kind, MainActivity activity, Song song) {
        this.kind = kind;
        this.activity = activity;
        this.song = song;
    }

    @Override
    public void run() {
        PadActivity.launchWithSong(activity, song);
    }
}
