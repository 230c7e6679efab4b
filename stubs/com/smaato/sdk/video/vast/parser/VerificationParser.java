/* Stand-in for part of Smaato's VAST VerificationParser (com.smaato.sdk.video.vast.parser.VerificationParser):
   reads the children of a Verification element, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Verification;

import java.util.List;

public final class VerificationParser {
    private VerificationParser() {
    }

    public static void OooO00o(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void parseVerificationTag(RegistryXmlParser parser, List javaScriptResources, List errors,
                                            Verification.Builder builder, String tag) {
        switch (tag) {
            case "JavaScriptResource":
                OooO00o(javaScriptResources, errors, parser.parseElement(tag));
                break;
            case "VerificationParameters":
                builder.setVerificationParameters(parser.readText(errors));
                break;
            case "TrackingEvents":
                builder.setTrackingEvents(InLineParser.listOf(parser.parseElement(tag), errors));
                break;
            default:
                parser.skip(errors);
        }
    }
}
