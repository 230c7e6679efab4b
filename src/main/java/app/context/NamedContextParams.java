/*
 * Immutable bundle of an Android Context and a name string, both exposed as public final fields.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class NamedContextParams {
    public final Context context;
    public final String name;

    public NamedContextParams(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
