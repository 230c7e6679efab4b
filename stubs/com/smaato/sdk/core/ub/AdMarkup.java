/* Stand-in for Smaato's bid markup (com.smaato.sdk.core.ub.AdMarkup): markup for an ad space. */
package com.smaato.sdk.core.ub;

public final class AdMarkup {
    final String adSpaceId;
    final String markup;

    public AdMarkup(String adSpaceId, String markup) {
        this.adSpaceId = adSpaceId;
        this.markup = markup;
    }
}
