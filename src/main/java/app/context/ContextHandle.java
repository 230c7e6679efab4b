/*
 * Holds one Android Context reference, set once and publicly readable.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class ContextHandle {
    public final Context context;

    public ContextHandle(Context context) {
        this.context = context;
    }
}
