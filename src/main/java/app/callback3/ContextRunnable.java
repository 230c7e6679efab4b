package app.callback3;

import android.content.Context;

import com.inmobi.media.bd;
import com.smaato.sdk.openmeasurement.OMViewabilityPlugin;

/**
 * A {@link Runnable} wrapper that invokes a callback with a stored Context
 * argument.
 */
public final class ContextRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public ContextRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        // Kind 0 calls bd.e; any other kind calls the viewability plugin, both with the same
        // stored Context.
        switch (kind) {
            case 0: bd.e(context); break;
            default: OMViewabilityPlugin.OooO0o0(context); break;
        }
    }
}
