/* Stand-in for Smaato's targeting keys (com.smaato.sdk.core.KeyValuePairs): custom key-value pairs
   sent with an ad request. */
package com.smaato.sdk.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValuePairs {
    private final Map<String, String> pairs = new LinkedHashMap<>();

    public KeyValuePairs put(String key, String value) {
        pairs.put(key, value);
        return this;
    }

    public Map<String, String> getAllKeyValuePairs() {
        return pairs;
    }
}
