/* Stand-in for Smaato's thread helpers (com.smaato.sdk.core.util.Threads): the bodies that run on
   another thread for its blocking and one-shot calls. */
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class Threads {
    private Threads() {
    }

    /** Stores the supplier's value, then marks it done. */
    @SuppressWarnings("unchecked")
    public static void OooO00o(AtomicReference reference, Supplier supplier, AtomicBoolean done) {
        reference.set(supplier.get());
        done.set(true);
    }

    /** Runs the task once: only the first call that flips the flag runs it. */
    public static void OooO0O0(Runnable task, AtomicBoolean ran) {
        if (ran.compareAndSet(false, true)) {
            task.run();
        }
    }

    /** Runs the task, then marks it done. */
    public static void OooO0OO(Runnable task, AtomicBoolean done) {
        task.run();
        done.set(true);
    }

    /** Stores the supplier's value, then releases the waiting thread. */
    @SuppressWarnings("unchecked")
    public static void OooO0Oo(AtomicReference reference, NullableSupplier supplier, CountDownLatch latch) {
        try {
            reference.set(supplier.get());
        } finally {
            latch.countDown();
        }
    }
}
