/*
 * Immutable holder carrying one Android Context in a public final field.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class ContextBinder {
    public final Context context;

    public ContextBinder(Context context) {
        this.context = context;
    }
}
