/* Stand-in for part of Smaato's request mapping (com.smaato.sdk.core.ad.AdRequestMapper): OooO0OO
   puts the custom key-value pairs into the request being built. */
package com.smaato.sdk.core.ad;

import com.smaato.sdk.core.KeyValuePairs;
import com.smaato.sdk.core.api.ApiAdRequest;

import java.util.LinkedHashMap;

public final class AdRequestMapper {
    private AdRequestMapper() {
    }

    public static void OooO0OO(ApiAdRequest.Builder builder, KeyValuePairs pairs) {
        builder.setKeyValuePairs(new LinkedHashMap<>(pairs.getAllKeyValuePairs()));
    }
}
