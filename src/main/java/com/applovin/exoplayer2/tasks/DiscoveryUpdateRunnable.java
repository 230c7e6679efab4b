package com.applovin.exoplayer2.tasks;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;

/** Song handling posted to the UI thread; kind 1 opens the discovery song's pads. */
public final class DiscoveryUpdateRunnable implements Runnable {
    public final int kind;
    public final DiscoveryFragment fragment;
    public final Song song;

    public DiscoveryUpdateRunnable(int kind, DiscoveryFragment fragment, Song song) {
        this.kind = kind;
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void run() {
        PadActivity.launchWithSong(fragment.getActivity(), song);
    }
}
