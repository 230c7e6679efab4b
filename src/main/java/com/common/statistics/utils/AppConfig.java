package com.common.statistics.utils;

import android.content.pm.PackageManager;

import app.callbacks3.AppInstallDays;

import com.common.statistics.repository.beans.SenseStatus;
import com.rensavo.loop.maker.tap.App;

import java.util.Map;

/**
 * Values of the remote config that the ad code reads (RemoteConfigManager sets them).
 */
public final class AppConfig {
    public static Map<String, SenseStatus> senseConfig;
    public static String rec_config;
    public static int fl_rate;
    public static int fl_type_rate;
    public static int tmp_time;
    public static int tmp_dt;
    public static String nt_addon;

    public static long getElapsedDays() {
        return AppInstallDays.getInstallDays();
    }

    /**
     * When the app was first installed, in epoch milliseconds; now when that can't be read.
     */
    public static long getStartTime() {
        try {
            return App.getAppContext().getPackageManager()
                    .getPackageInfo(App.getAppContext().getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return System.currentTimeMillis();
        }
    }
}
