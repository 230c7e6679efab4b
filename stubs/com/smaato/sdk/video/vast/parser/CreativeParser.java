/* Stand-in for part of Smaato's VAST CreativeParser (com.smaato.sdk.video.vast.parser.CreativeParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class CreativeParser {
    private CreativeParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addCreativeError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Creative", cause));
    }
}
