/* Stand-in for part of Smaato's VAST LinearParser (com.smaato.sdk.video.vast.parser.LinearParser): puts
   parsed children into the Linear being built, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.Linear;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class LinearParser {
    private LinearParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addLinearError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Linear", cause));
    }

    public static void OooO0oO(Linear.Builder builder, List errors, ParseResult result) {
        builder.setVideoClicks((VideoClicks) result.take(errors));
    }

    public static void OooO0O0(Linear.Builder builder, List errors, ParseResult result) {
        builder.setAdParameters((AdParameters) result.take(errors));
    }

    public static void OooO0o(Linear.Builder builder, List errors, ParseResult result) {
        builder.setMediaFiles((List) result.take(errors));
    }
}
