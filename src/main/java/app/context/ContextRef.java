/*
 * Keeps one Android Context in a public final field assigned by the constructor.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class ContextRef {
    public final Context context;

    public ContextRef(Context context) {
        this.context = context;
    }
}
