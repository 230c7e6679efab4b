/*
 * Transport that stores a fixed context, name, encoding and transformer. Each schedule call packs
 * these with the event into a SendRequest built by OooO0O0_2.OooO00o_2 and passes it, together
 * with the callback, to the TransportInternal backend. send is schedule with an OooO.OooO0o_2
 * instance as the callback.
 */
package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportScheduleCallback;


public final class OooO0o_2<T> implements Transport<T> {
  public final TransportContext OooO00o;

  public final String OooO0O0;

  public final Encoding OooO0OO;

  public final Transformer<T, byte[]> OooO0Oo;

  public final TransportInternal OooO0o0;

  public OooO0o_2(
      TransportContext transportContext,
      String transportName,
      Encoding encoding,
      Transformer<T, byte[]> transformer,
      TransportInternal backend) {
    this.OooO00o = transportContext;
    this.OooO0O0 = transportName;
    this.OooO0OO = encoding;
    this.OooO0Oo = transformer;
    this.OooO0o0 = backend;
  }

  @Override
  public final void schedule(Event<T> event, TransportScheduleCallback callback) {
    // A new builder is created on every call, so requests do not share builder state.
    OooO0O0_2.OooO00o_2 sendRequest = new OooO0O0_2.OooO00o_2();
    sendRequest.setTransportContext(OooO00o);
    sendRequest.setEvent(event);
    sendRequest.setTransportName(OooO0O0);
    sendRequest.setTransformer(OooO0Oo);
    sendRequest.setEncoding(OooO0OO);

    SendRequest sendRequest1 = sendRequest.build();
    OooO0o0.send(sendRequest1, callback);

  }

  @Override
  public final void send(Event<T> event) {
    // The callback is created here rather than supplied by the caller.
    schedule(event, new OooO.OooO0o_2());
  }
}
