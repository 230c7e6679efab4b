/* Stand-in for part of Smaato's VAST ViewableImpressionParser
   (com.smaato.sdk.video.vast.parser.ViewableImpressionParser): reads the URL children of
   ViewableImpression into their lists, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class ViewableImpressionParser {
    private ViewableImpressionParser() {
    }

    public static void parseViewableImpressionTag(RegistryXmlParser parser, List viewable, List notViewable,
                                                  List viewUndetermined, List errors, String tag) {
        switch (tag) {
            case "Viewable":
                InLineParser.addText(parser, viewable, errors);
                break;
            case "NotViewable":
                InLineParser.addText(parser, notViewable, errors);
                break;
            case "ViewUndetermined":
                InLineParser.addText(parser, viewUndetermined, errors);
                break;
            default:
                parser.skip(errors);
        }
    }
}
