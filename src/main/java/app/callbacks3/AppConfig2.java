package app.callbacks3;

/**
 * Remote config values as RemoteConfigManager applies them from the server config; the readers
 * across the app take them from here. Fields the server config never sets keep their defaults.
 */
public final class AppConfig2 {
    public static String configValue00;
    public static String configValue01;
    public static String configValue02;
    public static String configValue03;
    public static String configValue04;
    public static String configValue06;
    public static String configValue07;
    public static String configValue08;
    public static String configValue09;
    public static String configValue10;
    public static String configValue12;
    public static String configValue13;
    public static String configValueCopy;
    public static String defaultConfigValueCopy = "";
    public static int configFlag0;
    public static int configFlag1;
    public static int configFlag2;
    public static int configFlag4;
    public static int configFlag6;
    public static int configFlag7;
    public static int configFlag9;
    public static int configFlag11;
    public static long requestIntervalMillis = 60_000L;
    public static String featureSwitches;
    public static int timeoutMs;
    public static String retainSongNames;
    public static int reviewMode;
    public static String subscribeVideoUrl;
    public static int padGuideFlag;
    public static int disableBackPress;

    private AppConfig2() {
    }
}
