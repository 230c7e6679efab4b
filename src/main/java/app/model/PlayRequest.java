package app.model;

import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.Song;

/**
 * Holds a song together with its index, lesson and flags.
 */
public final class PlayRequest {
    public final Song song;
    public final int index;
    public final Lesson lesson;
    public final boolean locked;
    /**
     * The only mutable field; the four-argument constructor leaves it false and the five-argument
     * one sets it true.
     */
    public boolean trialFlag = false;

    /**
     * Null song or lesson is accepted; no argument is checked.
     */
    public PlayRequest(Song song, int index, Lesson lesson, boolean locked) {
        this.song = song;
        this.index = index;
        this.lesson = lesson;
        this.locked = locked;
        this.trialFlag = false;
    }

    /**
     * Same as the four-argument constructor, but sets {@code trialFlag}; the int argument is not used.
     */
    public PlayRequest(Song song, int index, Lesson lesson, boolean locked, int ignored) {
        this.song = song;
        this.index = index;
        this.lesson = lesson;
        this.locked = locked;
        this.trialFlag = true;
    }
}
