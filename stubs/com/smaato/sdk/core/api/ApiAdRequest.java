/* Stand-in for Smaato's ad request (com.smaato.sdk.core.api.ApiAdRequest): what an ad request sends,
   set through its Builder. */
package com.smaato.sdk.core.api;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ApiAdRequest {
    public final Map<String, String> keyValuePairs;

    private ApiAdRequest(Builder builder) {
        keyValuePairs = builder.keyValuePairs;
    }

    public static final class Builder {
        private Map<String, String> keyValuePairs = new LinkedHashMap<>();

        public Builder setKeyValuePairs(Map<String, String> keyValuePairs) {
            this.keyValuePairs = keyValuePairs;
            return this;
        }

        public ApiAdRequest build() {
            return new ApiAdRequest(this);
        }
    }
}
