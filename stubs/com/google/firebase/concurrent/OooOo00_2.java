// Stand-in for a Firebase concurrent class: a future that a scheduled task completes once, with
// its result or its failure.
package com.google.firebase.concurrent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public class OooOo00_2<V> {
    private final CountDownLatch done = new CountDownLatch(1);
    private V result;
    private Throwable failure;

    public synchronized boolean set(V value) {
        if (done.getCount() == 0) {
            return false;
        }
        result = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setException(Throwable error) {
        if (done.getCount() == 0) {
            return false;
        }
        failure = error;
        done.countDown();
        return true;
    }

    public boolean isDone() {
        return done.getCount() == 0;
    }

    public V get() throws InterruptedException, ExecutionException {
        done.await();
        synchronized (this) {
            if (failure != null) {
                throw new ExecutionException(failure);
            }
            return result;
        }
    }

    /** What a scheduled task uses to complete its future. */
    public interface OooO0O0_2 {
    }
}
