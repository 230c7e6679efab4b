// Stand-in for datatransport's EventStore: where events wait until they are uploaded.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface EventStore {
    void persist(TransportContext transportContext, EventInternal event);

    /** Removes events past their age limit and gives how many were removed. */
    int cleanUp();
}
