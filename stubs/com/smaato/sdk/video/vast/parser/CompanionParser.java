/* Stand-in for part of Smaato's VAST CompanionParser (com.smaato.sdk.video.vast.parser.CompanionParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class CompanionParser {
    private CompanionParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addCompanionError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Companion", cause));
    }

    @SuppressWarnings("unchecked")
    public static void addCompanionTagError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Companion", cause));
    }
}
