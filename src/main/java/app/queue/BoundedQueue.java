/*
 * Wraps an ArrayBlockingQueue whose capacity, Math.max(1, 5), is 5; Logger uses it to hold recent
 * entries.
 */
package app.queue;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.concurrent.ArrayBlockingQueue;

@AnyThread
public final class BoundedQueue<T> {
    public final @NonNull ArrayBlockingQueue<T> queue;

    public BoundedQueue() {
        final int useCapacity = Math.max(1, 5);
        queue = new ArrayBlockingQueue<>(useCapacity);
    }
}
