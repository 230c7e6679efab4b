/*
 * Opens the fragment's panel with the love-songs title and list, then records that the list is
 * showing.
 */
package app.musicpage;

import com.rensavo.loop.maker.tap.R;
import android.view.View;

import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;

public final class PromptClickListener implements View.OnClickListener {
    public final MusicFragment fragment;

    public PromptClickListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MusicFragment fragment = this.fragment;
        fragment.showPanel(fragment.getString(R.string.love_songs_title), fragment.loveSongs);
        // Set after showPanel returns, so code reacting inside showPanel still sees the old value.
        fragment.listShown = true;
    }
}
