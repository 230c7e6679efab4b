/*
 * Marker interface with no members, implemented by ConsentSection and used as the type of Config's
 * logging section.
 */
package app.log4;

import androidx.annotation.AnyThread;

@AnyThread
public interface ConsentMarker {
}
