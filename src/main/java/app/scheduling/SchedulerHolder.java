package app.scheduling;

import io.reactivex.rxjava3.functions.Function;

/**
 * The first step of every catalogue and config request: the answer goes on as it came, whole,
 * to the mapper after it, which reads its status and data.
 */
public final class SchedulerHolder implements Function<Object, Object> {
    public static final SchedulerHolder instance = new SchedulerHolder();

    @Override
    public Object apply(Object response) {
        return response;
    }
}
