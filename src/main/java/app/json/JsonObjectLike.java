/*
 * Contract for JSON object wrappers that can render themselves as indented JSON text.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;

@AnyThread
public interface JsonObjectLike {
    @NonNull
    @Contract(pure = true)
    String toJsonString();
}
