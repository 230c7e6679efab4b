/*
 * Pairs a text label with a list of songs in two public mutable fields.
 */
package app.channel;

import com.rensavo.loop.maker.tap.greendao.Song;

import java.util.List;

public final class SongSelection {
    public String label;
    public List<Song> songs;
}
