/*
 * Binds a Logger to a section label for consent logging; the name is fixed to "Consent", which
 * fits the 13-character limit that LogEntry places on categories.
 */
package app.log4;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

@AnyThread
public final class ConsentSection implements ConsentMarker {
    @NonNull
    public final Logger logger;
    @NonNull
    @Size(max = 13)
    public final String name;
    @NonNull
    public final String section;

    public ConsentSection(final @NonNull Logger logger, final @NonNull String section) {
        this.logger = logger;
        this.name = "Consent";
        this.section = section;
    }
}
