package com.applovin.impl.mediation.debugger.ui.callbacks;

import com.common.statistics.utils.action.Action0;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;

/**
 * The discovery song click's action, run at once or after the full-screen ad: the same as
 * SongUiCallback, which opens the song's pads.
 */
public final class OooOOO0_2 implements Action0 {
    public final DiscoveryFragment fragment;
    public final Song song;

    public OooOOO0_2(DiscoveryFragment fragment, Song song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void call() {
        new SongUiCallback(fragment, song).call();
    }
}
