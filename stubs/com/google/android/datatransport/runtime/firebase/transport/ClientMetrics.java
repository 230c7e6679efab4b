// Stand-in for datatransport's ClientMetrics: how many events were dropped, by log source.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ClientMetrics {
    private final Map<String, Long> droppedEvents;

    private ClientMetrics(Map<String, Long> droppedEvents) {
        this.droppedEvents = Collections.unmodifiableMap(droppedEvents);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Map<String, Long> getDroppedEvents() {
        return droppedEvents;
    }

    public static final class Builder {
        private final Map<String, Long> droppedEvents = new LinkedHashMap<>();

        public Builder addDroppedEvents(String logSource, long count) {
            droppedEvents.merge(logSource, count, Long::sum);
            return this;
        }

        public ClientMetrics build() {
            return new ClientMetrics(new LinkedHashMap<>(droppedEvents));
        }
    }
}
