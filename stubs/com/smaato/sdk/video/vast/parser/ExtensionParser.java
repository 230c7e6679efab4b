/* Stand-in for part of Smaato's VAST ExtensionParser (com.smaato.sdk.video.vast.parser.ExtensionParser):
   keeps the text of an Extension's child as its content, and records failures as parse errors. */
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Extension;

import java.util.List;

public final class ExtensionParser {
    private ExtensionParser() {
    }

    public static void addExtensionResult(Extension.Builder builder, List errors, ParseResult result) {
        builder.setContent((String) result.take(errors));
    }

    public static void parseExtensionTag(RegistryXmlParser parser, Extension.Builder builder, List errors, String tag) {
        builder.setContent(parser.readText(errors));
    }
}
