/* Stand-in for a VAST tracking event (com.smaato.sdk.video.vast.model.Tracking): event name and URL. */
package com.smaato.sdk.video.vast.model;

public final class Tracking {
    public final String vastEvent;
    public final String url;

    public Tracking(String vastEvent, String url) {
        this.vastEvent = vastEvent;
        this.url = url;
    }
}
