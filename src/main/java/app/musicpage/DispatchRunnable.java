/*
 * Runs one of four unrelated actions on whatever thread executes it, chosen by the kind number
 * given at construction. The two Object slots are cast to the types that action expects, so a
 * caller must pair each kind with matching arguments, or run() fails with a ClassCastException.
 */
package app.musicpage;

import android.os.Bundle;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.google.firebase.concurrent.OooOo00_2$OooO00o;
import com.inmobi.media.a9;
import com.inmobi.media.j9;
import com.inmobi.media.z8;
import com.messaging.fcm.services.BWorker;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object arg0;

    public final Object arg1;

    public DispatchRunnable(int arg, Object arg0, Object arg1)
    {
        kind = arg;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public void run()
    {
        int arg = kind;

        Object arg0 = this.arg0;

        Object arg1 = this.arg1;

        // Kind 0 launches the pad screen for a song, kind 1 runs a task and reports its failure,
        // kind 2 forwards to j9.a, and every other kind hands a Bundle to a BWorker.
        switch (arg)
        {
            case 2:
                j9.a((z8) arg0, (a9) arg1);
                break;
            case 0:
                MusicFragment fragment = (MusicFragment) arg0;
                Song song = (Song) arg1;
                // Uses the fragment's activity as it is when run() executes, not when the task was
                // built.
                PadActivity.launchWithSong(fragment.getActivity(), song);
                break;
            case 1:
                Runnable runnable = (Runnable) arg0;
                com.google.firebase.concurrent.OooOo00_2.OooO0O0_2 thread = (com.google.firebase.concurrent.OooOo00_2.OooO0O0_2) arg1;

                try
                {
                    // An Exception from the task is caught and passed to setException on the
                    // holder's outer object, so it does not reach the running thread.
                    runnable.run();
                }
                catch (Exception error)
                {
                    ((OooOo00_2$OooO00o) thread).this$0.setException(error);
                }
                break;
            default:
                // Failures from handleBundle are only printed, so a bad bundle never ends the
                // worker thread.
                BWorker worker = (BWorker) arg0;
                Bundle bundle = (Bundle) arg1;
                try {
                    worker.handleBundle(bundle);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }
}
