/* Stand-in for part of Smaato's VAST VastTreeParser (com.smaato.sdk.video.vast.parser.VastTreeParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class VastTreeParser {
    private VastTreeParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addVastTreeElementError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("VAST", cause));
    }

    @SuppressWarnings("unchecked")
    public static void addVastTreeError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("VAST", cause));
    }
}
