/* Stand-in for Smaato's bid cache (com.smaato.sdk.core.ub.UbCache): markups kept by ad space;
   put gives the id a markup is kept under; OooO0O0 tells whether a markup belongs to an id; OooO00o whether a markup holds content. */
package com.smaato.sdk.core.ub;

import java.util.HashMap;
import java.util.Map;

public class UbCache {
    private final Map<String, AdMarkup> markups = new HashMap<>();

    public UbId put(AdMarkup markup) {
        markups.put(markup.adSpaceId, markup);
        return new UbId(markup.adSpaceId);
    }

    public AdMarkup get(UbId id) {
        return markups.get(id.adSpaceId);
    }

    public static boolean OooO0O0(UbId id, AdMarkup markup) {
        return id.adSpaceId != null && id.adSpaceId.equals(markup.adSpaceId);
    }

    public static boolean OooO00o(AdMarkup markup) {
        return markup.markup != null && !markup.markup.isEmpty();
    }
}
