/*
 * Contract for JSON array wrappers: testing for the ccpa mode and rendering as indented JSON text.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;

@AnyThread
public interface JsonArrayLike {
    @Contract(pure = true)
    boolean hasMode();

    @NonNull
    @Contract(pure = true)
    String toJsonString();
}
