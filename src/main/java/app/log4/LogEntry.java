/*
 * Immutable record of one log line: level, the fixed prefix "KVA", category, label and message.
 * toString renders it as a level letter, the prefix and the category joined by slashes, followed
 * by the label and the message after colons.
 */
package app.log4;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

@AnyThread
public final class LogEntry {
    @IntRange(from = 2, to = 6)
    public final int level;
    @Size(max = 10)
    public final String prefix;
    @Size(max = 13)
    public final String category;
    public final String label;
    public final String message;

    public LogEntry(final @IntRange(from = 2, to = 6) int level, final @NonNull @Size(max = 13) String category, final @NonNull String label, final @Nullable String message) {
        this.level = level;
        this.prefix = "KVA";
        this.category = category;
        this.label = label;
        this.message = message;
    }

    @Override
    public @NonNull String toString() {
        String levelLetter = "I";
        // Levels 2, 3, 5 and 6 map to T, D, W and E; level 4 and any unlisted level keep the
        // default I, and 7 maps to N.
        switch (level) {
            case 2:
                levelLetter = "T";
                break;
            case 3:
                levelLetter = "D";
                break;
            case 5:
                levelLetter = "W";
                break;
            case 6:
                levelLetter = "E";
                break;
            case 7:
                levelLetter = "N";
                break;
            default:
                break;
        }

        // For level 5, category "Consent", label "Init" and message "done", the result is
        // "W/KVA/Consent: Init: done"; a null message appends the text "null".
        final StringBuilder builder = new StringBuilder().append(levelLetter).append("/");
        builder.append(prefix);
        builder.append("/");
        builder.append(category);
        builder.append(": ");
        builder.append(label);
        builder.append(": ");
        builder.append(message);

        return builder.toString();
    }
}
