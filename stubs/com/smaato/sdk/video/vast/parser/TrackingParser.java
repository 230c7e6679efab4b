/* Stand-in for part of Smaato's VAST TrackingParser (com.smaato.sdk.video.vast.parser.TrackingParser):
   reads a Tracking element's event attribute, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VastEvent;

import java.util.List;

public final class TrackingParser {
    private TrackingParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addTrackingError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Tracking", cause));
    }

    public static VastEvent OooO0O0(String event) {
        VastEvent vastEvent = VastEvent.parse(event);
        if (vastEvent == null) {
            throw new IllegalArgumentException("Unknown tracking event: " + event);
        }
        return vastEvent;
    }
}
