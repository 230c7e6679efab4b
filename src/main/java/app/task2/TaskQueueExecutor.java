/*
 * Runs tasks on a ThreadPoolExecutor and keeps any task the pool rejects in pendingTasks, from
 * which a scheduled thread resubmits them one at a time. The scheduler is static and created only
 * by the first constructor call, so its drainer is bound to that first instance.
 */
package app.task2;

import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Thread pool whose rejected tasks are kept in a queue and handed back to the pool every 1500 ms.
 */
public final class TaskQueueExecutor {
    public static final HashMap<String, TaskQueueExecutor> executors = new HashMap<>();
    public static ScheduledExecutorService scheduler = null;
    public final Byte[] lock = new Byte[0];
    public final ConcurrentLinkedQueue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
    public ThreadPoolExecutor executor = null;


    public TaskQueueExecutor(int corePoolSize, TimeUnit executorUnit) {
        if (null == scheduler) {
            scheduler = Executors.newSingleThreadScheduledExecutor();
            scheduler.scheduleAtFixedRate(new QueueDrainer(), 0L, 1500L, TimeUnit.MILLISECONDS);
        }
        // Waiting tasks are ordered by compareTo, so queued tasks must be Comparable, as
        // PriorityTask is. The 16 is only the initial capacity, since this queue grows without
        // bound.
        BlockingQueue<Runnable> queue = new PriorityBlockingQueue<>(16);
        this.executor = new ThreadPoolExecutor(corePoolSize, 6, 60, executorUnit, queue, new TaskQueueExecutor.QueueingRejectionHandler());
    }


    public final class QueueingRejectionHandler implements RejectedExecutionHandler {
        @Override
        public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor pool) {
            TaskQueueExecutor.this.pendingTasks.offer(runnable);
        }
    }

    public final class QueueDrainer implements Runnable {
        @Override
        public final void run() {
            synchronized (TaskQueueExecutor.this.lock) {
                if (!TaskQueueExecutor.this.pendingTasks.isEmpty()) {
                    // Only one task is resubmitted per tick, so a backlog of five takes five
                    // ticks, about 7.5 seconds. If execute rejects the task again, the handler
                    // puts it back at the tail.
                    Runnable runnable = TaskQueueExecutor.this.pendingTasks.poll();
                    if (null != runnable) {
                        TaskQueueExecutor.this.executor.execute(runnable);
                    }
                }

            }
        }
    }
}
