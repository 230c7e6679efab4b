// Stand-in for datatransport's EventInternal: an encoded event as it is stored.
package com.google.android.datatransport.runtime;

public final class EventInternal {
    private final String transportName;
    private final long eventMillis;
    private final byte[] payload;

    public EventInternal(String transportName, long eventMillis, byte[] payload) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.payload = payload;
    }

    public String getTransportName() {
        return transportName;
    }

    public long getEventMillis() {
        return eventMillis;
    }

    public byte[] getPayload() {
        return payload;
    }
}
