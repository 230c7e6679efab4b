/*
 * Wraps a single Android Context, fixed once by the constructor.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class ContextCarrier {
    public final Context context;

    public ContextCarrier(Context context) {
        this.context = context;
    }
}
