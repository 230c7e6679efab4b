/*
 * Holds a kind and three untyped arguments and, when run, passes them to one static call chosen by
 * kind. Kind 0 calls d6.b with a d6 and two Strings. Kinds other than 0 and 1 call
 * VastBeaconTracker.OooO00o.
 */
package app.callback3;

import android.os.Handler;

import com.inmobi.media.d6;
import com.inmobi.media.f2;
import com.inmobi.media.h2;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;
import com.smaato.sdk.video.vast.tracking.macro.PlayerState;

/**
 * A {@link Runnable} wrapper that invokes a dispatch method on stored arguments.
 */
public final class BeaconRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BeaconRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        // The arguments are cast only here, so pairing a kind with the wrong argument types fails
        // with ClassCastException when run, not when built.
        switch (kind) {
            case 0: d6.b((d6) first, (String) second, (String) third); break;
            case 1: ((h2.b)null).a((f2) first, (h2.b) second, (Handler) third); break;
            default: VastBeaconTracker.OooO00o((VastBeaconTracker) first, (VastBeaconEvent) second, (PlayerState) third); break;
        }
    }
}
