package app.util;

import java.util.Locale;

/**
 * Formats log messages the same way on every device locale.
 */
public final class StringFormatter {

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
