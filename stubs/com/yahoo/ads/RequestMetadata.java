/* Stand-in for Yahoo Mobile SDK's request targeting data (com.yahoo.ads.RequestMetadata). */
package com.yahoo.ads;

public class RequestMetadata {
}
