package logging;

import androidx.annotation.NonNull;

import app.log4.Logger;

/**
 * Holds the one logger that every consent section writes through.
 */
public final class AdConfig3 {
    private static final Logger logger = new Logger();

    @NonNull
    public static Logger getLogger() {
        return logger;
    }
}
