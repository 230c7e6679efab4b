// Stand-in for ironSource's GlobalDataReader: reads the SDK's global device data by key. The
// stand-in collects no device data, so only keys that were stored are returned.
package com.ironsource.mediationsdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class GlobalDataReader {
    private static final JSONObject DATA = new JSONObject();

    public JSONObject getDataByKeys(List<String> keys) throws JSONException {
        JSONObject result = new JSONObject();
        synchronized (DATA) {
            for (String key : keys) {
                Object value = DATA.opt(key);
                if (value != null) {
                    result.put(key, value);
                }
            }
        }
        return result;
    }
}
