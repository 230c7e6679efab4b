/*
 * Base for tasks, holding a lock object and a TaskQueueExecutor reference.
 */
package app.task2;

public abstract class BaseTask {

    public final Object lock = new Object();
    public TaskQueueExecutor executor;

}
