/* Stand-in for part of Smaato's VAST CompanionParser (com.smaato.sdk.video.vast.parser.CompanionParser): records a
   failure while reading its element as a parse error, and collects parsed companions. */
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

    /** Collects one parsed companion: its value into values, its errors into errors. */
    @SuppressWarnings("unchecked")
    public static void OooO0oO(List values, List errors, ParseResult result) {
        if (result.value != null) {
            values.add(result.value);
        }
        errors.addAll(result.errors);
    }
}
