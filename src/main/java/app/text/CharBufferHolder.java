/*
 * A thread's first get builds the array through initialValue, and later gets on that thread return
 * that same array.
 */
package app.text;

import com.google.common.annotations.GwtCompatible;

/**
 * Holds a thread-local char buffer of 1024 chars.
 */
@GwtCompatible(emulated = true)
public final class CharBufferHolder {
    public static final ThreadLocal<char[]> charBuffer = new ThreadLocal<char[]>() {
        @Override
        public final char[] initialValue() {
            return new char[1024];
        }
    };
}
