/* Stand-in for part of Smaato's VAST JavaScriptResourceParser (com.smaato.sdk.video.vast.parser.JavaScriptResourceParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class JavaScriptResourceParser {
    private JavaScriptResourceParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addJavaScriptResourceError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("JavaScriptResource", cause));
    }
}
