/*
 * Parameter object with one field, an Android Context set at construction.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class ContextParams {
    public final Context context;

    public ContextParams(Context context) {
        this.context = context;
    }
}
