package app.callback2;

import java.time.Duration;

public final class DurationHelper {
    /**
     * Returns three hours as a Duration: 3 × 3,600,000 ms = 10,800,000 ms.
     */
    public static Duration threeHourDuration() {
        return Duration.ofMillis(3L * 3600000L);
    }
}
