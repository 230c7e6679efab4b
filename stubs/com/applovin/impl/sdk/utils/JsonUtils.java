// Stand-in for AppLovin's JsonUtils: reads a JSON array member, or the default when it is absent
// or not an array.
package com.applovin.impl.sdk.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONArray getJSONArray(JSONObject object, String key, JSONArray defaultValue) {
        if (object == null) {
            return defaultValue;
        }
        JSONArray value = object.optJSONArray(key);
        return value != null ? value : defaultValue;
    }
}
