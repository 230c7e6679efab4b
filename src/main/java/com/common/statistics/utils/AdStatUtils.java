package com.common.statistics.utils;

/**
 * Counts the paid-event updates of this process (one per revenue report).
 */
public final class AdStatUtils {
    public static int updateCount;

    public static synchronized void update() {
        updateCount++;
    }
}
