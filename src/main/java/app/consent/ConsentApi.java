/*
 * Marker interface with no members; ConsentManager implements it and getInstance returns it.
 */
package app.consent;

import androidx.annotation.AnyThread;

@AnyThread
public interface ConsentApi {
}
