/* Stand-in for Smaato's VAST reader (com.smaato.sdk.video.vast.parser.RegistryXmlParser): wraps an
   XmlPullParser positioned on an element; element parsers are registered by tag name, and a child
   with no parser registered is skipped with a parse error. */
package com.smaato.sdk.video.vast.parser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RegistryXmlParser {
    public interface ElementParser {
        ParseResult<?> parse(RegistryXmlParser parser);
    }

    public final XmlPullParser xml;
    private final Map<String, ElementParser> parsers = new HashMap<>();

    public RegistryXmlParser(XmlPullParser xml) {
        this.xml = xml;
    }

    public RegistryXmlParser register(String tag, ElementParser parser) {
        parsers.put(tag, parser);
        return this;
    }

    /** Parses the current element, named tag, with the parser registered for it. */
    public ParseResult<?> parseElement(String tag) {
        ElementParser parser = parsers.get(tag);
        if (parser != null) {
            try {
                return parser.parse(this);
            } catch (RuntimeException e) {
                return failed(tag, e);
            }
        }
        List<ParseError> errors = new ArrayList<>();
        skip(errors);
        errors.add(ParseError.buildFrom(tag, new IllegalStateException("No parser for " + tag)));
        return new ParseResult<>(null, errors);
    }

    /** The trimmed text of the current element, or null (with the error added) when it can't be read. */
    @SuppressWarnings("unchecked")
    public String readText(List errors) {
        String name = xml.getName();
        try {
            return xml.nextText().trim();
        } catch (Exception e) {
            errors.add(ParseError.buildFrom(name, e));
            return null;
        }
    }

    public String attribute(String name) {
        return xml.getAttributeValue(null, name);
    }

    /** Moves past the end of the current element, whatever it holds. */
    @SuppressWarnings("unchecked")
    public void skip(List errors) {
        String name = xml.getName();
        try {
            int depth = 1;
            while (depth > 0) {
                int event = xml.next();
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                } else if (event == XmlPullParser.END_TAG) {
                    depth--;
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    return;
                }
            }
        } catch (Exception e) {
            errors.add(ParseError.buildFrom(name, e));
        }
    }

    private static ParseResult<?> failed(String tag, Exception e) {
        List<ParseError> errors = new ArrayList<>();
        errors.add(ParseError.buildFrom(tag, e));
        return new ParseResult<>(null, errors);
    }

    /** Reads a VAST boolean attribute ("true"/"1" or "false"/"0"); anything else is an error. */
    public static Boolean OooO0OO(String text) {
        String value = text.trim();
        if (value.equalsIgnoreCase("true") || value.equals("1")) {
            return Boolean.TRUE;
        }
        if (value.equalsIgnoreCase("false") || value.equals("0")) {
            return Boolean.FALSE;
        }
        throw new IllegalArgumentException("Not a boolean: " + text);
    }
}
