/*
 * Runs a zero-argument static call picked by kind: bb.c for kind 0, and InMobiSdk.b for any other
 * kind.
 */
package app.callback3;

import com.inmobi.media.bb;
import com.inmobi.sdk.InMobiSdk;

/**
 * A {@link Runnable} that invokes a zero-argument callback.
 */
public final class IntRunnable implements Runnable {
    public final int kind;

    public IntRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: bb.c(); break;
            default: InMobiSdk.b(); break;
        }
    }
}
