// Stand-in for datatransport's Uploader. There is no backend to upload to: a context's events stay
// stored, and dropped-event counts are recorded in the store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.Map;

public final class Uploader {
    private static final int REASON_MESSAGE_TOO_OLD = 1;

    private final SQLiteEventStore eventStore;

    public Uploader(SQLiteEventStore eventStore) {
        this.eventStore = eventStore;
    }

    /** The events waiting for a context: nothing can send them, so they stay in the store. */
    public static Object OooO0O0(Uploader uploader, TransportContext transportContext) {
        return uploader.eventStore.loadBatch(transportContext);
    }

    /** Records dropped events by log source. */
    public static Object OooO0OO(Uploader uploader, Map dropped) {
        for (Object entry : dropped.entrySet()) {
            Map.Entry<String, Long> count = (Map.Entry<String, Long>) entry;
            uploader.eventStore.recordLogEventDropped(count.getKey(), REASON_MESSAGE_TOO_OLD, count.getValue());
        }
        return null;
    }
}
