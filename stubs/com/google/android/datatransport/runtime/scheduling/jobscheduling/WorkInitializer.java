// Stand-in for datatransport's WorkInitializer: at start-up, clears events past their age limit.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class WorkInitializer {
    private final SQLiteEventStore eventStore;

    public WorkInitializer(SQLiteEventStore eventStore) {
        this.eventStore = eventStore;
    }

    public static Object OooO00o(WorkInitializer initializer) {
        return initializer.eventStore.cleanUp();
    }

    public static void OooO0O0(WorkInitializer initializer) {
        initializer.eventStore.runCriticalSection(() -> OooO00o(initializer));
    }
}
