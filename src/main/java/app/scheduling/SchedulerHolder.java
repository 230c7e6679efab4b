package app.scheduling;

import io.reactivex.rxjava3.functions.Function;

/**
 * The first step on every server answer: hands the answer on unchanged, so the next mapper reads
 * its status and data.
 */
public final class SchedulerHolder implements Function<Object, Object> {
    public static final SchedulerHolder instance = new SchedulerHolder();

    @Override
    public Object apply(Object response) {
        return response;
    }
}
