/* Stand-in for part of Smaato's VAST CreativeParser (com.smaato.sdk.video.vast.parser.CreativeParser):
   reads the children of a Creative element into its builder, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.CompanionAds;
import com.smaato.sdk.video.vast.model.Creative;
import com.smaato.sdk.video.vast.model.Linear;

import java.util.ArrayList;
import java.util.List;

public final class CreativeParser {
    private CreativeParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addCreativeError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Creative", cause));
    }

    public static void OooO0O0(Creative.Builder builder, List errors, ParseResult result) {
        builder.setLinear((Linear) result.take(errors));
    }

    public static void OooO0o0(Creative.Builder builder, List errors, ParseResult result) {
        builder.setCompanionAds((CompanionAds) result.take(errors));
    }

    /** Reads one child of Creative: Linear, CompanionAds or UniversalAdId. */
    public static void parseCreativeTag(RegistryXmlParser parser, Creative.Builder builder, List errors, String tag) {
        switch (tag) {
            case "Linear":
                OooO0O0(builder, errors, parser.parseElement(tag));
                break;
            case "CompanionAds":
                OooO0o0(builder, errors, parser.parseElement(tag));
                break;
            case "UniversalAdId":
                List ids = new ArrayList();
                parser.parseElement(tag).addTo(ids, errors);
                builder.setUniversalAdIds(ids);
                break;
            default:
                parser.skip(errors);
        }
    }
}
