/*
 * Handles a tap on a favorite song in the music page. A song the user can already use opens the
 * pad screen, after a full-screen ad when the fragment has an activity. A locked song opens the
 * dialog for getting it instead. Either way, the tap is logged afterwards.
 */
package app.musicpage;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.common.statistics.utils.action.Action1;

import app.analytics.CochavaEventLogger;

public final class FavoriteSongAction implements Action1 {
    public final MusicFragment fragment;

    public FavoriteSongAction(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        Song song = (Song) o;
        MusicFragment fragment = this.fragment;
        // canUseSong picks between playing the song and offering a way to get it.
        if (song.canUseSong()) {
            if (fragment.getActivity() != null) {
                // getActivity() is read again inside the lambda when the ad flow finishes, so the
                // launch uses the activity current at that later moment.
                fragment.showFullAdThen(() -> PadActivity.launchWithSong(fragment.getActivity(), song));
            } else {
                // Reached only when getActivity() returned null, so no ad is shown on this path.
                PadActivity.launchWithSong(fragment.getActivity(), song);
            }
        } else {
            // The "favorite_song" argument tags where the request came from.
            GetSongDialog.launch(fragment.getActivity(), song, "favorite_song");
        }

        CochavaEventLogger.logEventWithTwoParams("normal_page", "my_music", "favorite_song_click", "interaction", "click");
    }
}
