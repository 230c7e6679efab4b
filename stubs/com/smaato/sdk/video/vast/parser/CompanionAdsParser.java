/* Stand-in for part of Smaato's VAST CompanionAdsParser (com.smaato.sdk.video.vast.parser.CompanionAdsParser): records a
   failure while reading its element as a parse error. */
package com.smaato.sdk.video.vast.parser;

import java.util.List;

public final class CompanionAdsParser {
    private CompanionAdsParser() {
    }

    @SuppressWarnings("unchecked")
    public static void addCompanionAdsError(List errors, Exception cause) {
        errors.add(ParseError.buildFrom("CompanionAds", cause));
    }
}
