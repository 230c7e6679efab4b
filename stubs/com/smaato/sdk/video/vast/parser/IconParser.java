/* Stand-in for part of Smaato's VAST IconParser (com.smaato.sdk.video.vast.parser.IconParser): reads
   the children of an Icon element into its builder and lists, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.IconClicks;

import java.util.List;

public final class IconParser {
    private IconParser() {
    }

    public static void OooO0OO(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void applyIconResult(Icon.Builder builder, List errors, ParseResult result) {
        builder.setIconClicks((IconClicks) result.take(errors));
    }

    /** Reads one child of Icon: resources, view trackings, IconClicks into the builder. */
    public static void parseIconTag(RegistryXmlParser parser, List staticResources, List iFrameResources, List htmlResources,
                                    List viewTrackings, List errors, Icon.Builder builder, String tag) {
        switch (tag) {
            case "StaticResource":
                OooO0OO(staticResources, errors, parser.parseElement(tag));
                break;
            case "IFrameResource":
                InLineParser.addText(parser, iFrameResources, errors);
                break;
            case "HTMLResource":
                InLineParser.addText(parser, htmlResources, errors);
                break;
            case "IconViewTracking":
                InLineParser.addText(parser, viewTrackings, errors);
                break;
            case "IconClicks":
                applyIconResult(builder, errors, parser.parseElement(tag));
                break;
            default:
                parser.skip(errors);
        }
    }
}
