package androidx.room.util;

import com.common.statistics.api.StatManager;
import com.common.statistics.api.StatisticsApi;

/**
 * The app's own outlined check that the shrinker placed in this package (not Room's): whether ads
 * run in debug mode, in which the units load their test unit instead of the configured one.
 */
public final class OooO00o_2 {
    private OooO00o_2() {
    }

    public static boolean OooO0OO() {
        StatisticsApi api = StatManager.getInstance().getStatisticsApi();
        return api != null && api.isAdDebug();
    }
}
