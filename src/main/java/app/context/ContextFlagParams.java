/*
 * Immutable pairing of an Android Context with a boolean flag, both fixed at construction.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class ContextFlagParams {
    public final Context context;
    public final boolean enabled;

    public ContextFlagParams(Context context, boolean enabled) {
        this.context = context;
        this.enabled = enabled;
    }
}
