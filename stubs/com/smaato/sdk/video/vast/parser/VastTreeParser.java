/* Stand-in for part of Smaato's VAST VastTreeParser (com.smaato.sdk.video.vast.parser.VastTreeParser):
   reads the children of a VAST element (Ad into ads, Error into error URLs) and records failures
   as parse errors. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class VastTreeParser {
    private VastTreeParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addVastTreeElementError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("VAST", cause));
    }

    @SuppressWarnings("unchecked")
    public static void addVastTreeError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("VAST", cause));
    }

    /** Collects one parsed ad: its value into ads, its errors into errors. */
    public static void OooO0O0(List ads, List errors, ParseResult result) {
        result.addTo(ads, errors);
    }

    @SuppressWarnings("unchecked")
    public static void parseVastTreeTag(RegistryXmlParser parser, List ads, List errorUrls, List errors, String tag) {
        if (tag.equals("Ad")) {
            parser.parseElement(tag).addTo(ads, errors);
        } else if (tag.equals("Error")) {
            String url = parser.readText(errors);
            if (url != null) {
                errorUrls.add(url);
            }
        } else {
            parser.skip(errors);
        }
    }
}
