/*
 * Immutable bundle of an Android Context, a count and a start and end time.
 */
package app.context;

import android.content.Context;

@Deprecated
public final class TimeRangeParams {
    public final Context context;
    public final int count;
    public final long endTime;
    public final long startTime;

    /**
     * The argument order is steps, startTime, endTime, and the steps argument is stored as count.
     */
    public TimeRangeParams(Context context, int steps, long startTime, long endTime) {
        this.context = context;
        this.count = steps;
        this.endTime = endTime;
        this.startTime = startTime;
    }
}
