/*
 * Runs one of two blocking jobs, chosen by the kind number. Kind 0 waits on a background thread
 * for the music fragment's full-screen ad, shows it when it is ready, then dismisses the loading
 * dialog and runs the follow-up action. Any other kind forwards its three arguments to
 * Threads.OooO00o. As with the other dispatch runnables, each argument slot must hold the type its
 * kind expects.
 */
package app.musicpage;

import android.app.Activity;

import app.background.AdTaskRunnable;

import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;
import com.common.statistics.utils.action.Action0;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public final Object arg0;

    public final Object arg1;

    public final Object arg2;

    public MultiTaskRunnable(int arg, Object arg0, Object arg1, Object arg2)
    {
        kind = arg;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public void run()
    {
        int arg = kind;

        Object arg0 = this.arg0;

        Object arg1 = this.arg1;
        Object arg2 = this.arg2;

        switch (arg)
        {
            // Kind 0 is the only special case; every other kind takes this branch.
            default:
                Threads.OooO00o((AtomicReference) arg0, (Supplier) arg1, (AtomicBoolean) arg2);
                break;
            case 0:
                MusicFragment fragment = (MusicFragment) arg0;
                LoadingDialog dialog = (LoadingDialog) arg1;
                Action0 callback = (Action0) arg2;
                try {
                    // Waits one second before the first check, so with no ad the whole job takes
                    // about five seconds: 1 s plus four 1 s sleeps. Because it sleeps, it must not
                    // run on the main thread.
                    Thread.sleep(1000);
                    boolean success = true;
                    // Polls for up to four seconds for the full-screen ad before going on
                    for (int i = 0; i < 4; i++) {
                        if (fragment.fullAdLoaded) {
                            // Loaded but with no stored ad, or with no activity, ends the wait
                            // early. success stays true, so the dialog is still dismissed and the
                            // callback still runs.
                            if (fragment.fullAd == null) {
                                break;
                            }
                            Activity activity = fragment.getActivity();
                            if (activity == null) {
                                break;
                            }
                            // Showing the ad is posted to the UI thread, because this loop runs on
                            // a worker thread.
                            activity.runOnUiThread(new AdTaskRunnable(fragment, 2));
                            dialog.dismissSafely();
                            Thread adThread = fragment.thread;
                            // With no ad thread recorded, success becomes false, so neither the
                            // callback nor the second dismiss runs on this path.
                            if (adThread == null) {
                                success = false;
                                break;
                            }
                            // If fragment.thread is the thread running this loop, the interrupt
                            // makes the next sleep throw. Control then lands in the catch, and the
                            // callback is skipped. Otherwise the loop keeps polling, and it posts
                            // the ad again on each pass while fullAdLoaded stays true.
                            adThread.interrupt();
                        }
                        Thread.sleep(1000);
                    }
                    if (success) {
                        dialog.dismissSafely();
                        // A screen left during the wait gets no callback: the callbacks post to its
                        // activity.
                        if (callback != null && fragment.getActivity() != null) {
                            callback.call();
                        }
                    }
                } catch (InterruptedException e) {
                    // An interrupted wait only prints the trace, and then the dialog is left to
                    // the earlier dismiss, if any.
                    e.printStackTrace();
                }
        }
    }
}
