package app.scheduler;

/**
 * Shared state of the push-message work. While a field is null, the events that depend on it are
 * not logged.
 */
public final class PeriodicScheduler {
    public Object strings;
    public Object tracker;

    public static final class Holder {
        public static final PeriodicScheduler INSTANCE = new PeriodicScheduler();
    }
}
