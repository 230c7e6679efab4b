// Stand-in for datatransport's DefaultScheduler: stores each scheduled event for a later upload.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class DefaultScheduler {
    private final EventStore eventStore;

    public DefaultScheduler(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    public static Object OooO0O0(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {
        scheduler.eventStore.persist(transportContext, event);
        return null;
    }
}
