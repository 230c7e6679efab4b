/*
 * Holds an initially empty list of items. The constructor also builds an empty JSON object wrapper
 * and clamps the activity limit of 100 and the pending limit of 128 to at least 1, which leaves
 * both values unchanged.
 */
package app.state;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.json.JsonObjectValue;

import org.json.JSONObject;

@AnyThread
public final class PendingList {
    private static final int activityLimit = 100;
    private static final int pendingLimit = 128;

    public final @NonNull List<Object> items;

    public PendingList() {
        final JsonObjectValue empty = new JsonObjectValue(new JSONObject());
        this.items = new ArrayList<>();

        final int useActivityLimit = Math.max(1, activityLimit);
        final int usePendingLimit = Math.max(1, pendingLimit);
    }
}
