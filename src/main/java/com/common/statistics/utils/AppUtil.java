package com.common.statistics.utils;

import app.callbacks3.AppInstallDays;

/**
 * Install age of the app, as the statistics module reports it.
 */
public final class AppUtil {
    public static int getInstallDay() {
        return AppInstallDays.getInstallDays();
    }
}
