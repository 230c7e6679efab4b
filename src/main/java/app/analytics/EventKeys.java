package app.analytics;

/**
 * Names of the pad events sent through CochavaEventLogger.
 */
public final class EventKeys {
    public static final String PAD_TUTORIAL = "pad_tutorial";
    public static final String PAD_READY = "pad_ready";
    public static final String firstPadPlay = "first_pad_play";
}
