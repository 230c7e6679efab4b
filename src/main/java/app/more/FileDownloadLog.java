package app.more;

import app.util.StringFormatter;

/**
 * Logging helper for FileDownloader messages.
 */
public final class FileDownloadLog {

    public static void log(int priority, Object context, Throwable error,
                            String format, Object... messageParams) {
        // Anything below WARN is dropped, which is why debug logs at WARN.
        boolean shouldLog = priority >= android.util.Log.WARN;
        if (!shouldLog) {
            return;
        }

        // A Class is used as is, otherwise its runtime class; a null context throws. A
        // MainActivity instance gives the tag FileDownloader.MainActivity.
        Class<?> cls = context instanceof Class ? (Class<?>) context : context.getClass();
        String tag = "FileDownloader.".concat(cls.getSimpleName());
        String message = StringFormatter.format(format, messageParams);
        android.util.Log.println(priority, tag, message);
        if (error != null) {
            error.printStackTrace();
        }
    }

    /**
     * Logs a formatted message at WARN priority.
     * @param context Log context object
     * @param format Format string
     * @param params Format parameters
     */
    public static void debug(Object context, String format, Object... params) {
        log(android.util.Log.WARN, context, null, format, params);
    }
}
