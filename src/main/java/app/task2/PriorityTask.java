/*
 * A Runnable that runs doWork() at the thread priority it holds, then posts to the main thread,
 * and orders itself against other PriorityTask objects by that priority.
 */
package app.task2;

import android.os.Process;
import android.text.TextUtils;

public abstract class PriorityTask implements Runnable,Comparable {

    public final int priority;

    public PriorityTask() {
        this.priority = 10;
    }

    @Override
    public final int compareTo(Object o) {
        PriorityTask another = (PriorityTask) o;
        // Smaller values sort first, so 0 against 10 gives -1. Every instance gets 10 here, so any
        // two tasks compare equal.
        return this.priority > another.priority ? 1 : (this.priority < another.priority ? -1 : 0);
    }

    @Override
    public final void run() {
        // Android nice values are used, where 10 is the background level, below the default of 0.
        Process.setThreadPriority(this.priority);
        String tag = null;
        if (!TextUtils.isEmpty(tag)) {
            Thread.currentThread().setName(tag);
        }
        Process.setThreadPriority(priority);
        if (!TextUtils.isEmpty(tag)) {
            Thread.currentThread().setName(tag);
        }
        doWork();

        // Posts back to the main thread once the work is done.
        AsyncHandlers.mainHandler.post(() -> {
            PriorityTask.this.getClass();
        });
    }

    /**
     * Task body, called from {@link #run()}.
     */
    public abstract void doWork();
}
