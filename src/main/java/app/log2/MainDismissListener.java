package app.log2;

import android.content.DialogInterface;

import com.applovin.exoplayer2.a.SongCacheAction;
import app.jvm.internal.OooOo00_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.common.statistics.utils.action.Action0;

/**
 * Dismiss listener of the loading dialog shown before a full-screen ad; hands the activity and
 * the pending action to a task run on the main thread.
 */
public final class MainDismissListener implements DialogInterface.OnDismissListener {
    public final MainActivity activity;
    public final Action0 callback;

    /**
     * callback is the same pending action that is handed to the full-ad listener.
     */
    public MainDismissListener(MainActivity activity, SongCacheAction callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        MainActivity currentInstance = MainActivity.currentInstance;
        MainActivity activity = this.activity;
        activity.getClass();
        // Posted to the main thread rather than run here; the activity and pending action are
        // passed along unchanged.
        App.runOnMainThread(new OooOo00_2(1, activity, callback));
    }
}
