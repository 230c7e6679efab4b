/* Stand-in for Yahoo Mobile SDK's ad request handed to InlineAdListener.onRequestCreated (com.yahoo.ads.Request). */
package com.yahoo.ads;

public class Request {
}
