/* Stand-in for part of Smaato's VAST CategoryParser (com.smaato.sdk.video.vast.parser.CategoryParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class CategoryParser {
    private CategoryParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addCategoryError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("Category", cause));
    }
}
