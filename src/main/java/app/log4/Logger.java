/*
 * Filters log calls by level, pretty-prints JSON messages, keeps the five most recent entries at
 * Info or above, and writes each message line to Android's log. The minimum level and the force
 * flag are volatile fields read on every call, and the force flag is taken from the platform's
 * loggable setting on first use.
 */
package app.log4;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import app.json.JsonArrayLike;
import app.json.JsonObjectLike;

import app.queue.BoundedQueue;

import jsonutil.PadSelectCallback;

@AnyThread
public final class Logger {
    @NonNull
    public final BoundedQueue<LogEntry> recentEntries = new BoundedQueue<>();

    @IntRange(from = 2, to = 7)
    public volatile int minLevel = 4;
    public volatile boolean loggingChecked = false;
    public volatile boolean forceLogging = false;

    // Level is 2=Trace, 3=Debug, 4=Info, 5=Warn, 6=Error, 7=None.
    public final void log(final @NonNull @Size(max = 13) String category, final @NonNull String label, final @IntRange(from = 2, to = 6) int level, @Nullable String message) {
        // Read once into a local so that a concurrent change to minLevel cannot alter the check
        // partway through.
        final int currentMinLevel = minLevel;
        // Log.isLoggable is queried only until loggingChecked is set, and its answer is cached in
        // forceLogging.
        if (!loggingChecked) {
            forceLogging = Log.isLoggable("kochava.forcelogging", Log.VERBOSE);
            loggingChecked = true;
        }
        // With the default minLevel of 4, a Debug call at level 3 returns here unless forcing is
        // on; forcing lets every level through.
        if (!forceLogging && (level == 7 || currentMinLevel > level)) {
            return;
        }

        // Pretty-print the message if it is JSON.
        try {
            final JsonObjectLike jsonObject = PadSelectCallback.parseObject(message);
            if (jsonObject != null) {
                message = jsonObject.toJsonString();
            } else {
                final JsonArrayLike jsonArray = PadSelectCallback.parseArray(message);
                if (jsonArray != null) {
                    message = jsonArray.toJsonString();
                }
            }
        } catch (final Throwable ignored) {
            // Any failure while parsing or formatting replaces the message with an empty string
            // instead of propagating.
            message = "";
        }

        final LogEntry entry = new LogEntry(level, category, label, message);

        if (level >= 4) {
            synchronized (recentEntries) {
                // Removing the oldest entry before offering keeps the queue under its capacity of
                // 5, so offer never fails; holding the queue's monitor keeps the size check and
                // the insert together.
                if (recentEntries.queue.size() == 5) {
                    recentEntries.queue.poll();
                }
                recentEntries.queue.offer(entry);
            }
        }

        final String tag = "KVA/" + category;
        final String lineString = label + ": " + message;

        // Each line is printed separately under the same tag, so a message pretty-printed from
        // {"a":1} becomes three log lines: the label with "{", the indented entry, and "}".
        final String[] lines = lineString.split("\n");

        for (final String line : lines) {
            Log.println(entry.level, tag, line);
        }
    }
}
