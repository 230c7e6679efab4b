// Stand-in for datatransport's BatchedLogRequest: the encoded log requests sent in one upload.
package com.google.android.datatransport.cct.internal;

import java.util.Collections;
import java.util.List;

public final class BatchedLogRequest {
    private final List<byte[]> logRequests;

    public BatchedLogRequest(List<byte[]> logRequests) {
        this.logRequests = Collections.unmodifiableList(logRequests);
    }

    public List<byte[]> getLogRequests() {
        return logRequests;
    }
}
