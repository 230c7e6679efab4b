/*
 * Callback that takes a song. A song that passes canUseSong opens the pad screen with it, and any
 * other song goes to the get-song dialog tagged main_song.
 */
package app.log2;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.common.statistics.utils.action.Action1;

/**
 * Opens the pad screen for a usable song, otherwise the get-song dialog.
 */
public final class SongPadAction implements Action1 {
    public final MainActivity activity;

    public SongPadAction(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object arg) {
        // The argument must be a non-null Song; anything else throws on the cast or on canUseSong.
        Song song = (Song) arg;
        MainActivity currentInstance = MainActivity.currentInstance;
        MainActivity activity = this.activity;
        activity.getClass();
        if (song.canUseSong()) {
            PadActivity.launchWithSong(activity, song);
        } else {
            GetSongDialog.launch(activity, song, "main_song");
        }
    }
}
