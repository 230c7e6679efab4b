/* Stand-in for part of Smaato's VAST InLineParser (com.smaato.sdk.video.vast.parser.InLineParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class InLineParser {
    private InLineParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addInLineError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("InLine", cause));
    }
}
