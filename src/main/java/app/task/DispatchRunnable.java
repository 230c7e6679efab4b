/*
 * Chooses one of three two-argument static calls by kind and casts the two stored Objects for it.
 * Kind 0 calls d.OooOOO with a d and an AdMetaInfo. Kind 1 calls k6.a with a k6 and a b2. Any
 * other kind calls Threads.OooO0OO with a Runnable and an AtomicBoolean.
 */
package app.task;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.d;
import com.inmobi.media.b2;
import com.inmobi.media.k6;
import com.smaato.sdk.core.util.Threads;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A generic {@link Runnable} wrapper that stores argument references and dispatches on
 * run. Encapsulates multiple same-shaped lambdas.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: d.OooOOO((d) first, (AdMetaInfo) second); break;
            case 1: k6.a((k6) first, (b2) second); break;
            default: Threads.OooO0OO((Runnable) first, (AtomicBoolean) second); break;
        }
    }
}
