// Stand-in for datatransport's SendRequest implementation and its builder.
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

public final class OooO0O0_2 extends SendRequest {
    private final TransportContext transportContext;
    private final Event<?> event;
    private final String transportName;
    private final Transformer<?, byte[]> transformer;
    private final Encoding encoding;

    private OooO0O0_2(OooO00o_2 builder) {
        this.transportContext = builder.transportContext;
        this.event = builder.event;
        this.transportName = builder.transportName;
        this.transformer = builder.transformer;
        this.encoding = builder.encoding;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public Event<?> getEvent() {
        return event;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public Transformer<?, byte[]> getTransformer() {
        return transformer;
    }

    @Override
    public Encoding getEncoding() {
        return encoding;
    }

    public static final class OooO00o_2 {
        private TransportContext transportContext;
        private Event<?> event;
        private String transportName;
        private Transformer<?, byte[]> transformer;
        private Encoding encoding;

        public OooO00o_2 setTransportContext(TransportContext transportContext) {
            this.transportContext = transportContext;
            return this;
        }

        public OooO00o_2 setEvent(Event<?> event) {
            this.event = event;
            return this;
        }

        public OooO00o_2 setTransportName(String transportName) {
            this.transportName = transportName;
            return this;
        }

        public OooO00o_2 setTransformer(Transformer<?, byte[]> transformer) {
            this.transformer = transformer;
            return this;
        }

        public OooO00o_2 setEncoding(Encoding encoding) {
            this.encoding = encoding;
            return this;
        }

        public SendRequest build() {
            if (transportContext == null || event == null || transportName == null || transformer == null || encoding == null) {
                throw new IllegalStateException("A send request needs its context, event, name, transformer and encoding");
            }
            return new OooO0O0_2(this);
        }
    }
}
