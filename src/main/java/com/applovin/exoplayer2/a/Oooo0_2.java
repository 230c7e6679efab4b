package com.applovin.exoplayer2.a;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

/**
 * The home song click's action, run at once or after the full-screen ad: the same as
 * SongCacheAction, which opens the song's pads.
 */
public final class Oooo0_2 implements Action0 {
    public final MainActivity activity;
    public final Song song;

    public Oooo0_2(MainActivity activity, Song song) {
        this.activity = activity;
        this.song = song;
    }

    @Override
    public void call() {
        new SongCacheAction(activity, song).call();
    }
}
