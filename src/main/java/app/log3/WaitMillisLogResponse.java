/*
 * Immutable LogResponse that carries only the delay, in milliseconds, before the next log request.
 * equals accepts any LogResponse with the same delay, and hashCode folds the long into an int
 * seeded with 1000003.
 */
package app.log3;

import com.google.android.datatransport.cct.internal.LogResponse;

public final class WaitMillisLogResponse extends LogResponse {

    public final long nextRequestWaitMillis;

    public WaitMillisLogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "LogResponse{"
                + "nextRequestWaitMillis=" + nextRequestWaitMillis
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the high 32 bits into the low 32 bits, and the compound assignment narrows the
        // result to int. For example, a delay of 1 gives 1000003 ^ 1 = 1000002.
        h ^= (nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis;
        return h;
    }

}
