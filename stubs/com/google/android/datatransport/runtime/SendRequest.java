// Stand-in for datatransport's SendRequest: an event with everything needed to encode and send it.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

public abstract class SendRequest {
    public abstract TransportContext getTransportContext();

    public abstract Event<?> getEvent();

    public abstract String getTransportName();

    public abstract Transformer<?, byte[]> getTransformer();

    public abstract Encoding getEncoding();
}
