/* Stand-in for Yahoo Mobile SDK's load failure handed to NativeAd.NativeAdListener.onError (com.yahoo.ads.AdException). */
package com.yahoo.ads;

public class AdException extends Exception {
    public AdException(String message) {
        super(message);
    }
}
