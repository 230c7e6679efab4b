/*
 * Handles a click on a song in one of two places chosen by kind, with target cast to the owner and
 * the song passed along: kind 0 runs the song pick on a RandomFreeSongActivity, and every other
 * kind forwards the song to a SecondAdapter's songClickListener.
 */
package ads.tasks;

import android.view.View;

import app.analytics.CochavaEventLogger;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomFreeSongActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.adapter.SecondAdapter;
import com.common.statistics.utils.action.Action1;

public final class SongClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Song song;

    public SongClickListener(Object obj, Song song, int i) {
        this.kind = i;
        this.target = obj;
        this.song = song;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Song song = this.song;
        Object obj = this.target;
        switch (i) {
            case 0: {
                RandomFreeSongActivity randomFreeSongActivity = (RandomFreeSongActivity) obj;
                int i2 = RandomFreeSongActivity.DEFAULT_FLAG;
                // Same flow as ClickDispatcher kind 0 except that the second event is tagged
                // free_song_click: a usable song opens the pad and finishes this screen, others
                // show GetSongDialog.
                if (song.canUseSong()) {
                    PadActivity.launchWithSong(randomFreeSongActivity, song);
                    randomFreeSongActivity.finish();
                } else {
                    GetSongDialog.launch(randomFreeSongActivity, song, "random_lottery");
                }
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song", song.getSongName(), "interaction", "click");
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pick_song_pop", "free_song_click", "interaction", "click");
                return;
            }
            default: {
                Action1<Song> songClickListener = ((SecondAdapter) obj).songClickListener;
                // The adapter's listener may be unset, in which case the click is dropped.
                if (songClickListener != null) {
                    songClickListener.call(song);
                }
                return;
            }
        }
    }
}
