/*
 * Marker interface with no members; JsonValue implements it, and the wrappers' equality checks
 * test for it.
 */
package app.json;

import androidx.annotation.AnyThread;

@AnyThread
public interface JsonWrappable {
}
