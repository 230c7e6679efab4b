/*
 * A Runnable whose type code picks one of three jobs on two untyped arguments. Types 0 and 1 apply
 * the same cleanup to a PadActivity or a DiscoveryFragment: they run the optional Action0, clear
 * the owner's waiting flag, interrupt and drop its worker thread, and then clear
 * LoadingDialog.showing. Any other type passes first and second to a_2$k.a. The casts happen
 * before any try block, so a mismatched argument throws ClassCastException out of run().
 */
package ads.ui;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.utils.action.Action0;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.ads.controllers.a_2$k;

import java.lang.ref.WeakReference;

public final class PadTaskRunner implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public PadTaskRunner(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                PadActivity padActivity = (PadActivity) this.first;
                Action0 action0 = (Action0) this.second;
                int i = PadActivity.ZERO_VALUE;
                padActivity.getClass();
                // An exception from the callback or the interrupt is printed and swallowed, and
                // the resets after the failing step are skipped.
                try {
                    if (action0 != null) {
                        action0.call();
                    }
                    padActivity.pendingFlag = false;
                    Thread thread = padActivity.playThread;
                    if (thread != null) {
                        // Interrupting only signals the thread. Nulling the field stops a later
                        // run from interrupting it again and leaves room for a new thread.
                        thread.interrupt();
                        padActivity.playThread = null;
                    }
                    // LoadingDialog.showing is a static flag, so this reset applies across the
                    // app, not just to this activity.
                    LoadingDialog.showing = false;
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) this.first;
                Action0 action02 = (Action0) this.second;
                int i2 = DiscoveryFragment.ZERO;
                discoveryFragment.getClass();
                try {
                    if (action02 != null) {
                        action02.call();
                    }
                    // Same sequence as type 0, applied to the fragment's waitingForFullAd flag and
                    // its musicLoadThread.
                    discoveryFragment.waitingForFullAd = false;
                    Thread thread2 = discoveryFragment.musicLoadThread;
                    if (thread2 != null) {
                        thread2.interrupt();
                        discoveryFragment.musicLoadThread = null;
                    }
                    LoadingDialog.showing = false;
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                a_2$k.a((a_2) this.first, (WeakReference) this.second);
                return;
        }
    }
}
