package com.common.statistics.api;

/**
 * Whether ads run in debug mode, in which the units load their test unit instead of the
 * configured one.
 */
public final class AdDebug {
    private AdDebug() {
    }

    public static boolean isAdDebug() {
        StatisticsApi api = StatManager.getInstance().getStatisticsApi();
        return api != null && api.isAdDebug();
    }
}
