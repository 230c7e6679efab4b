/*
 * Defers one of two static calls until run, casting its three stored Objects to fit. Kind 0 calls
 * ab.a with an ab, a u6 and a JSONObject. Any other kind calls Threads.OooO0Oo with an
 * AtomicReference, a NullableSupplier and a CountDownLatch.
 */
package app.callback3;

import com.inmobi.media.ab;
import com.inmobi.media.u6;
import com.smaato.sdk.core.util.Threads;
import com.smaato.sdk.core.util.fi.NullableSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * A {@link Runnable} wrapper that stores three arguments and dispatches on run.
 */
public final class JsonCallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The argument order must match the chosen kind, since nothing is checked until run casts
     * them.
     */
    public JsonCallbackRunnable(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: ab.a((ab) first, (u6) second, (JSONObject) third); break;
            default: Threads.OooO0Oo((AtomicReference) first, (NullableSupplier) second, (CountDownLatch) third); break;
        }
    }
}
