package com.common.statistics.utils;

import org.json.JSONObject;

/**
 * Guards against invalid ad traffic. The server's check (b_/n_/f_ day and pass flag) says from
 * which install day a format may load unless it passed; the limits cap the clicks a format may
 * take (maxBLevel, maxNLevel, maxFLevel) and the clicks within maxTime minutes (maxClick).
 * Counts live for the process.
 */
public final class ClickTracker {
    static int bannerDay, nativeDay, fullDay;
    static boolean bannerPass = true, nativePass = true, fullPass = true;
    static int maxTime, maxClick, maxBLevel, maxNLevel, maxFLevel;
    static int clicks, impressions;
    static long windowStart;
    static int windowClicks;

    public static synchronized void applyRemoteConfig(JSONObject json) {
        bannerDay = json.optInt("b_day");
        bannerPass = json.optBoolean("b_ispass");
        nativeDay = json.optInt("n_day");
        nativePass = json.optBoolean("n_ispass");
        fullDay = json.optInt("f_day");
        fullPass = json.optBoolean("f_ispass");
    }

    public static synchronized void applyLimitConfig(JSONObject json) {
        maxTime = json.optInt("maxTime");
        maxClick = json.optInt("maxClick");
        maxNLevel = json.optInt("maxNLevel");
        maxFLevel = json.optInt("maxFLevel");
        maxBLevel = json.optInt("maxBLevel");
    }

    public static boolean isBannerAllowed() {
        return allowed(bannerPass, bannerDay, maxBLevel);
    }

    public static boolean isNativeAllowed() {
        return allowed(nativePass, nativeDay, maxNLevel);
    }

    public static boolean isFullAllowed() {
        return allowed(fullPass, fullDay, maxFLevel);
    }

    static synchronized boolean allowed(boolean pass, int day, int maxLevel) {
        if (!pass && AppUtil.getInstallDay() < day) return false;
        if (maxLevel > 0 && clicks >= maxLevel) return false;
        return maxClick <= 0 || windowClicks < maxClick
                || System.currentTimeMillis() - windowStart > maxTime * 60_000L;
    }

    /** One ad click. */
    public static synchronized void incrementCountD() {
        clicks++;
        long now = System.currentTimeMillis();
        if (now - windowStart > maxTime * 60_000L) {
            windowStart = now;
            windowClicks = 0;
        }
        windowClicks++;
    }

    public static void recordClick() {
        incrementCountD();
    }

    /** One ad impression. */
    public static synchronized void recordImpression() {
        impressions++;
    }

    public static void recordAdImpression() {
        recordImpression();
    }

    public static void onAdShown() {
        recordImpression();
    }

    public static void enableA() {
        recordImpression();
    }
}
