// Stand-in for datatransport's TransportContext: the backend that events go to, with its extras.
package com.google.android.datatransport.runtime;

public final class TransportContext {
    private final String backendName;
    private final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public String getBackendName() {
        return backendName;
    }

    public byte[] getExtras() {
        return extras;
    }
}
