/* Stand-in for part of Smaato's VAST IconClicksParser (com.smaato.sdk.video.vast.parser.IconClicksParser):
   reads the children of IconClicks, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.List;

public final class IconClicksParser {
    private IconClicksParser() {
    }

    public static void addIconClicksResult(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void parseIconClicksTag(RegistryXmlParser parser, IconClicks.Builder builder, List clickTrackings, List errors,
                                          String tag) {
        if (tag.equals("IconClickThrough")) {
            builder.setIconClickThrough(parser.readText(errors));
        } else if (tag.equals("IconClickTracking")) {
            InLineParser.addText(parser, clickTrackings, errors);
        } else {
            parser.skip(errors);
        }
    }
}
