/* Stand-in for part of Smaato's VAST VideoClicksParser (com.smaato.sdk.video.vast.parser.VideoClicksParser):
   reads the children of VideoClicks, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksParser {
    private VideoClicksParser() {
    }

    public static void addVideoClicksResult(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void applyVideoClicksResult(VideoClicks.Builder builder, List errors, ParseResult result) {
        builder.setClickTrackings((List) result.take(errors));
    }

    public static void parseVideoClicksTag(RegistryXmlParser parser, VideoClicks.Builder builder, List clickTrackings,
                                           List customClicks, List errors, String tag) {
        switch (tag) {
            case "ClickThrough":
                builder.setClickThrough(parser.readText(errors));
                break;
            case "ClickTracking":
                InLineParser.addText(parser, clickTrackings, errors);
                break;
            case "CustomClick":
                InLineParser.addText(parser, customClicks, errors);
                break;
            default:
                parser.skip(errors);
        }
    }
}
