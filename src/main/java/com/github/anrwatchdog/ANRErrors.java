package com.github.anrwatchdog;

/**
 * The library builds its ANRError only inside its own package; the app's own watchdog
 * (anr.watchdog.AnrWatchDog) reaches those two factories through here.
 */
public final class ANRErrors {
    private ANRErrors() {
    }

    public static ANRError create(long duration, String prefix, boolean logThreadsWithoutStackTrace) {
        return ANRError.New(duration, prefix, logThreadsWithoutStackTrace);
    }

    public static ANRError createMainOnly(long duration) {
        return ANRError.NewMainOnly(duration);
    }
}
