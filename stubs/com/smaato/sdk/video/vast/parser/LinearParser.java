/* Stand-in for part of Smaato's VAST LinearParser (com.smaato.sdk.video.vast.parser.LinearParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class LinearParser {
    private LinearParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addLinearError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Linear", cause));
    }
}
