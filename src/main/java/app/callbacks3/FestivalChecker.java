/*
 * Decides whether festival content may be shown, using timestamps stored in PrefsStore and the
 * dialog state held by DialogMessageStore.
 */
package app.callbacks3;

import java.util.concurrent.TimeUnit;

import app.notify2.DialogMessageStore;

/**
 * 节日检查器 - festival display management
 * 实现节日显示的控制和管理功能
 */
public final class FestivalChecker {
    
    public static FestivalChecker instance;

    /**
     * 判断是否满足展示节日的条件
     */
    public static boolean shouldShowFestival() {
        boolean purchase = PrefsStore.getInstance().getBoolean("key_cochava_call_back", false);
        long firstEnterTime = PrefsStore.getInstance().getLong("KEY_FIRST_ENTER_LOCAL_TIME_MILLIS", 0);
        // Without the callback flag, nothing is shown until a recorded first-enter time is at
        // least one day old. A missing first-enter time (0) also blocks showing.
        if (!purchase) {
            if (firstEnterTime == 0L || firstEnterTime + TimeUnit.DAYS.toMillis(1) > System.currentTimeMillis()) {
                return false;
            }
        }

        // After that gate, any one of three checks is enough: a day since the festival time, eight
        // hours since the ad time, or a pending dialog. An unset time reads 0, so its elapsed
        // check passes at once.
        if (System.currentTimeMillis() - PrefsStore.getInstance().getLong("key_get_festival_time_millis", 0) >= TimeUnit.DAYS.toMillis(1)) {
            return true;
        }

        if (System.currentTimeMillis() - PrefsStore.getInstance().getLong("key_get_ad_time_millis", 0) >= TimeUnit.HOURS.toMillis(8)) {
            return true;
        }
        if (DialogMessageStore.getInstance().shouldShowDialog()) {
            return true;
        }
        return false;
    }
}
