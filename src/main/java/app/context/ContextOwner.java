/*
 * Immutable wrapper exposing a single Android Context as a final field.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class ContextOwner {
    public final Context context;

    public ContextOwner(Context context) {
        this.context = context;
    }
}
