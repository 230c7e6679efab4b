package app.device;

import app.callbacks3.PrefsStore;
import app.callbacks3.TimeUtils;

import com.common.statistics.repository.beans.SenseStatus;
import com.common.statistics.utils.AppConfig;

/**
 * When a sense (placement) page may show: the server config lists ads for its table, and it was
 * not marked yet today.
 */
public final class SenseHelper {

    public static boolean canShowSense(String table) {
        SenseStatus status = AppConfig.senseConfig == null ? null : AppConfig.senseConfig.get(table);
        if (status == null || status.ads == null || status.ads.isEmpty()) {
            return false;
        }
        return PrefsStore.getInstance().getLong("key_sense_time_" + table, 0L) < TimeUtils.getTodayStart();
    }

    public static void markNow(String table) {
        PrefsStore.getInstance().putLong(System.currentTimeMillis(), "key_sense_time_" + table);
    }
}
