/*
 * Sends EventBus log messages to the Android log under the tag "EventBus", converting
 * java.util.logging levels into Android priorities and dropping anything logged at Level.OFF. As
 * an SLF4J logger factory it returns the no-op logger for every name, so SLF4J output is
 * discarded.
 */
package app.music.playback;

import android.util.Log;

import java.util.logging.Level;

import org.greenrobot.eventbus.Logger;
import org.slf4j.ILoggerFactory;
import org.slf4j.helpers.NOPLogger;

public final class EventBusLogger implements Logger, ILoggerFactory {
    // Maps java.util.logging levels to android.util.Log priorities.
    public static int toAndroidPriority(Level level) {
        int iIntValue = level.intValue();
        // For example, Level.INFO (800) misses both lower bounds and yields 4, WARNING (900)
        // yields 5, SEVERE (1000) yields 6, and FINE (500) yields 3.
        if (iIntValue < 800) {
            return iIntValue < 500 ? 2 : 3;
        }
        if (iIntValue < 900) {
            return 4;
        }
        return iIntValue < 1000 ? 5 : 6;
    }

    @Override // org.greenrobot.eventbus.Logger
    public final void log(Level level, String str) {
        if (level != Level.OFF) {
            Log.println(toAndroidPriority(level), "EventBus", str);
        }
    }

    @Override // org.greenrobot.eventbus.Logger
    public final void log(Level level, String str, Throwable th) {
        if (level == Level.OFF) {
            return;
        }
        Log.println(toAndroidPriority(level), "EventBus", str + "\n" + Log.getStackTraceString(th));
    }

    @Override // org.slf4j.ILoggerFactory
    public final org.slf4j.Logger getLogger(String str) {
        return NOPLogger.NOP_LOGGER;
    }
}
