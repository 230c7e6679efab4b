// Stand-in for datatransport's TransportInternal: where a transport hands each send request.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

public interface TransportInternal {
    void send(SendRequest request, TransportScheduleCallback callback);
}
