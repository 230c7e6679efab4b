// Stand-in for datatransport's LogResponse: how long the backend asks to wait before the next upload.
package com.google.android.datatransport.cct.internal;

public abstract class LogResponse {
    public abstract long getNextRequestWaitMillis();
}
