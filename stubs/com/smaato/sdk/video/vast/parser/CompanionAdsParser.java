/* Stand-in for part of Smaato's VAST CompanionAdsParser (com.smaato.sdk.video.vast.parser.CompanionAdsParser):
   reads the Companion children of CompanionAds, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class CompanionAdsParser {
    private CompanionAdsParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addCompanionAdsError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("CompanionAds", cause));
    }

    public static void addCompanionAdsResult(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void handleChildTag(RegistryXmlParser parser, List companions, List errors, String tag) {
        if (tag.equals("Companion")) {
            parser.parseElement(tag).addTo(companions, errors);
        } else {
            parser.skip(errors);
        }
    }
}
