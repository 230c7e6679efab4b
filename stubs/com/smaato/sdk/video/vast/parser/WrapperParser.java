/* Stand-in for part of Smaato's VAST WrapperParser (com.smaato.sdk.video.vast.parser.WrapperParser):
   reads the children of a Wrapper element into its builder and lists, and records failures as
   parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.ViewableImpression;
import com.smaato.sdk.video.vast.model.Wrapper;

import java.util.List;

public final class WrapperParser {
    private WrapperParser() {
    }

    public static void OooO0o0(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    public static void OooO0OO(Wrapper.Builder builder, List errors, ParseResult result) {
        builder.setAdSystem((AdSystem) result.take(errors));
    }

    public static void OooO00o(Wrapper.Builder builder, List errors, ParseResult result) {
        builder.setViewableImpression((ViewableImpression) result.take(errors));
    }

    /** Reads one child of Wrapper: impressions, error URLs, the rest into the builder. */
    public static void parseWrapperTag(RegistryXmlParser parser, List impressions, List errorUrls, Wrapper.Builder builder,
                                       List errors, String tag) {
        switch (tag) {
            case "VASTAdTagURI":
                builder.setVastAdTagUri(parser.readText(errors));
                break;
            case "BlockedAdCategories":
                builder.setBlockedAdCategories(parser.readText(errors));
                break;
            case "Impression":
                InLineParser.addText(parser, impressions, errors);
                break;
            case "Error":
                InLineParser.addText(parser, errorUrls, errors);
                break;
            case "AdSystem":
                OooO0OO(builder, errors, parser.parseElement(tag));
                break;
            case "ViewableImpression":
                OooO00o(builder, errors, parser.parseElement(tag));
                break;
            case "Creatives":
                builder.setCreatives(InLineParser.listOf(parser.parseElement(tag), errors));
                break;
            case "AdVerifications":
                builder.setAdVerifications(InLineParser.listOf(parser.parseElement(tag), errors));
                break;
            case "Extensions":
                builder.setExtensions(InLineParser.listOf(parser.parseElement(tag), errors));
                break;
            default:
                parser.skip(errors);
        }
    }
}
