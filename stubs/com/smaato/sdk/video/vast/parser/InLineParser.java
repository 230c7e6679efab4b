/* Stand-in for part of Smaato's VAST InLineParser (com.smaato.sdk.video.vast.parser.InLineParser):
   reads the children of an InLine element into its builder and lists, and records failures as
   parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.InLine;
import com.smaato.sdk.video.vast.model.ViewableImpression;

import java.util.List;

public final class InLineParser {
    private InLineParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addInLineError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("InLine", cause));
    }

    public static void OooO(InLine.Builder builder, List errors, ParseResult result) {
        builder.setAdSystem((AdSystem) result.take(errors));
    }

    public static void OooO0o(InLine.Builder builder, List errors, ParseResult result) {
        builder.setAdvertiser((Advertiser) result.take(errors));
    }

    public static void OooOO0o(InLine.Builder builder, List errors, ParseResult result) {
        builder.setViewableImpression((ViewableImpression) result.take(errors));
    }

    public static void applyInLineResult(InLine.Builder builder, List errors, ParseResult result) {
        builder.setCreatives((List) result.take(errors));
    }

    public static void addInLineResult(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }

    /** Reads one child of InLine: impressions, error URLs, creatives, categories, extensions. */
    @SuppressWarnings("unchecked")
    public static void parseInLineTag(InLineParser inLineParser, RegistryXmlParser parser, InLine.Builder builder, List impressions,
                                      List errorUrls, List creatives, List categories, List extensions, List errors, String tag) {
        switch (tag) {
            case "AdTitle":
                builder.setAdTitle(parser.readText(errors));
                break;
            case "Description":
                builder.setDescription(parser.readText(errors));
                break;
            case "AdServingId":
                builder.setAdServingId(parser.readText(errors));
                break;
            case "Impression":
                addText(parser, impressions, errors);
                break;
            case "Error":
                addText(parser, errorUrls, errors);
                break;
            case "AdSystem":
                OooO(builder, errors, parser.parseElement(tag));
                break;
            case "Advertiser":
                OooO0o(builder, errors, parser.parseElement(tag));
                break;
            case "ViewableImpression":
                OooOO0o(builder, errors, parser.parseElement(tag));
                break;
            case "Creatives":
                creatives.addAll(listOf(parser.parseElement(tag), errors));
                break;
            case "Category":
                parser.parseElement(tag).addTo(categories, errors);
                break;
            case "Extensions":
                extensions.addAll(listOf(parser.parseElement(tag), errors));
                break;
            case "AdVerifications":
                builder.setAdVerifications(listOf(parser.parseElement(tag), errors));
                break;
            default:
                parser.skip(errors);
        }
    }

    @SuppressWarnings("unchecked")
    static void addText(RegistryXmlParser parser, List values, List errors) {
        String text = parser.readText(errors);
        if (text != null && !text.isEmpty()) {
            values.add(text);
        }
    }

    static List listOf(ParseResult result, List errors) {
        Object value = result.take(errors);
        return value instanceof List ? (List) value : new java.util.ArrayList();
    }
}
