/*
 * When a dialog on the music page closes, posts a kind-2 DispatchTask to the main thread carrying
 * the fragment and the follow-up action. That task, not this listener, decides what runs next.
 */
package app.musicpage;

import android.content.DialogInterface;

import app.background.DispatchTask;

import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.common.statistics.utils.action.Action0;

public final class MusicDismissListener implements DialogInterface.OnDismissListener {
    public final MusicFragment fragment;
    public final Action0 callback;

    public MusicDismissListener(MusicFragment fragment, Action0 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MusicFragment fragment = this.fragment;
        App.runOnMainThread(new DispatchTask(2, fragment, callback));
    }
}
