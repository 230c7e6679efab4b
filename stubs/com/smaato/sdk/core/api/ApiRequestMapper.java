/* Stand-in for part of Smaato's request mapping (com.smaato.sdk.core.api.ApiRequestMapper): each static
   member puts one request parameter into the query map. */
package com.smaato.sdk.core.api;

import java.util.Map;

public final class ApiRequestMapper {
    private ApiRequestMapper() {
    }

    @SuppressWarnings("unchecked")
    public static void OooO00o(Map query, String adSpaceId) {
        query.put("adspace", adSpaceId);
    }

    @SuppressWarnings("unchecked")
    public static void OooOoo(Map query, String publisherId) {
        query.put("pub", publisherId);
    }

    @SuppressWarnings("unchecked")
    public static void OooOo0(Map query, String format) {
        query.put("format", format);
    }

    @SuppressWarnings("unchecked")
    public static void OooOo(Map query, String keywords) {
        query.put("kws", keywords);
    }
}
