package app.service;

/** A deferred piece of work run by TaskRunnable kind 2. */
public interface Task2 {
    void call();
}
