/* Stand-in for part of Smaato's VAST list reader (com.smaato.sdk.video.vast.parser.ArrayXmlClassParser):
   OooO0O0 records a failure while reading one item of the list as a parse error; addArrayResult
   collects one parsed item. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public class ArrayXmlClassParser {
    private final String elementName;

    public ArrayXmlClassParser(String elementName) {
        this.elementName = elementName;
    }

    @SuppressWarnings("unchecked")
    public static void OooO0O0(ArrayXmlClassParser parser, List errors, Exception cause) {
        errors.add(ParseError.buildFrom(parser.elementName, cause));
    }

    public static void addArrayResult(List values, List errors, ParseResult result) {
        result.addTo(values, errors);
    }
}
