/* Stand-in for part of Smaato's VAST StaticResourceParser (com.smaato.sdk.video.vast.parser.StaticResourceParser):
   reads the creativeType attribute (a MIME type), and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;
import java.util.Locale;

public final class StaticResourceParser {
    private StaticResourceParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addParseError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("StaticResource", cause));
    }

    public static String OooO00o(String creativeType) {
        String type = creativeType.trim().toLowerCase(Locale.ROOT);
        if (!type.contains("/")) {
            throw new IllegalArgumentException("Not a MIME type: " + creativeType);
        }
        return type;
    }
}
