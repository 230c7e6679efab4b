/*
 * Action0 that posts a FestivalActionRunnable of type 0, carrying the fragment and the song, to
 * the UI thread of the fragment's activity.
 */
package app.callbacks2;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.utils.action.Action0;

public final class SongClickAction implements Action0 {
    public final DiscoveryFragment fragment;
    public final Song song;

    public SongClickAction(DiscoveryFragment fragment, Song song) {
        this.fragment = fragment;
        this.song = song;
    }

    @Override
    public void call() {
        DiscoveryFragment fragment = this.fragment;
        Song song = this.song;
        // The activity is read at call time; a detached fragment gives null, and this throws
        // NullPointerException.
        fragment.getActivity().runOnUiThread(new FestivalActionRunnable(0, fragment, song));
    }
}
