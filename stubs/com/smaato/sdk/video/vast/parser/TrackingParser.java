/* Stand-in for part of Smaato's VAST TrackingParser (com.smaato.sdk.video.vast.parser.TrackingParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class TrackingParser {
    private TrackingParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addTrackingError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Tracking", cause));
    }
}
