/*
 * Runnable that acts according to type. Type 0 opens PadActivity with a Song for the fragment's
 * activity. Type 1 passes first and second to e.OooOO0O, and any other type passes them to h8.a.
 * first and second are cast according to type, so they must match it.
 */
package app.callbacks2;

import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.inmobi.ads.controllers.e;
import com.inmobi.media.h8;
import com.inmobi.media.kc;

public final class DiscoveryRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DiscoveryRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                DiscoveryFragment fragment = (DiscoveryFragment) first;
                Song song = (Song) second;
                // getActivity() is read when run executes, not when the runnable is created or
                // posted.
                PadActivity.launchWithSong(fragment.getActivity(), song);
                break;
            case 1:
                e.OooOO0O((e) first, (kc) second);
                break;
            default:
                h8.a(first, (h8) second);
                break;
        }
    }
}
