/*
 * Tracks outstanding requests in an AtomicLong that saturates at Long.MAX_VALUE, which is treated
 * as unbounded; both updates retry compareAndSet until no other thread has changed the value in
 * between.
 */
package io.reactivex.rxjava3.internal.util;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class BackpressureHelper {
    public static long addCap(long current, long requested) {
        long u = current + requested;
        // Overflow wraps negative, so it is clamped: addCap(Long.MAX_VALUE - 1, 5) yields
        // Long.MAX_VALUE.
        if (u < 0) {
            return Long.MAX_VALUE;
        }
        return u;
    }

    public static void addCap(@NonNull AtomicLong requested, long toAdd) {
        long u;
        long r;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
            u = addCap(r, toAdd);
        } while (!requested.compareAndSet(r, u));
    }

    public static void produced(@NonNull AtomicLong requested, long toSub) {
        long r;
        long u;
        do {
            r = requested.get();
            if (r == Long.MAX_VALUE) {
                return;
            }
            u = r - toSub;
            // Producing more than was requested is reported to the global error hook, and the
            // count floors at zero.
            if (u < 0) {
                RxJavaPlugins.onError(new IllegalStateException("More produced than requested: " + u));
                u = 0;
            }
        } while (!requested.compareAndSet(r, u));
    }
}
