/* Stand-in for part of Smaato's VAST CompanionParser (com.smaato.sdk.video.vast.parser.CompanionParser):
   reads the children of a Companion element into its builder and lists, collects parsed companions,
   and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import android.util.Log;

import com.smaato.sdk.video.vast.model.Companion;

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
    public static void OooO0oO(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void addCompanionResult(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void OooO0o0(Companion.Builder builder, List errors, ParseResult result) {
        builder.setTrackingEvents((List) result.take(errors));
    }

    public static void OooO0oo(ParseError error) {
        Log.w("CompanionParser", "Companion: " + error.input, error.cause);
    }

    /** Reads one child of Companion: resources, click trackings, the rest into the builder. */
    public static void parseCompanionTag(RegistryXmlParser parser, List staticResources, List iFrameResources, List htmlResources,
                                         List clickTrackings, Companion.Builder builder, List errors, String tag) {
        switch (tag) {
            case "StaticResource":
                parser.parseElement(tag).addTo(staticResources, errors);
                break;
            case "IFrameResource":
                InLineParser.addText(parser, iFrameResources, errors);
                break;
            case "HTMLResource":
                InLineParser.addText(parser, htmlResources, errors);
                break;
            case "CompanionClickTracking":
                InLineParser.addText(parser, clickTrackings, errors);
                break;
            case "CompanionClickThrough":
                builder.setCompanionClickThrough(parser.readText(errors));
                break;
            case "AltText":
                builder.setAltText(parser.readText(errors));
                break;
            case "TrackingEvents":
                OooO0o0(builder, errors, parser.parseElement(tag));
                break;
            default:
                parser.skip(errors);
        }
    }
}
