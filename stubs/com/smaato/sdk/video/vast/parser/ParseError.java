/* Stand-in for a VAST parse error (com.smaato.sdk.video.vast.parser.ParseError): the input that
   failed and why. */
package com.smaato.sdk.video.vast.parser;

public final class ParseError {
    public final String input;
    public final Exception cause;

    private ParseError(String input, Exception cause) {
        this.input = input;
        this.cause = cause;
    }

    public static ParseError buildFrom(String input, Exception cause) {
        return new ParseError(input, cause);
    }
}
