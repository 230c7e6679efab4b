package app.festival;

import app.callbacks3.TimeUtils;

/** The day stamp that daily counters are keyed by: midnight of today. */
public final class TodayStamp {
    private TodayStamp() {
    }

    public static long current() {
        return TimeUtils.getTodayStart();
    }
}
