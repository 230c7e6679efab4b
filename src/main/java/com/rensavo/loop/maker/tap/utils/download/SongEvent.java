/*
 * Carries a song on EventBus with two flags: DurationAction posts finished as true, and
 * ConvertAction posts restricted as true.
 */
package com.rensavo.loop.maker.tap.utils.download;

import com.rensavo.loop.maker.tap.greendao.Song;

public final class SongEvent {
    public final boolean finished;
    public final boolean restricted;
    public final Song song;

    public SongEvent(Song song, boolean finished, boolean restricted) {
        this.song = song;
        this.finished = finished;
        this.restricted = restricted;
    }
}
