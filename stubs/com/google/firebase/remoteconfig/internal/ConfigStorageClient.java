// Stand-in for Remote Config's ConfigStorageClient: reads stored config values from a JSON file
// ({"configs": {...}, "fetchTime": millis}); no file means no stored values.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ConfigStorageClient {
    private final File file;

    public ConfigStorageClient(File file) {
        this.file = file;
    }

    public synchronized ConfigContainer read() throws IOException {
        if (!file.exists()) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONObject configs = json.optJSONObject("configs");
            Map<String, String> values = new HashMap<>();
            if (configs != null) {
                for (Iterator<String> keys = configs.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, configs.getString(key));
                }
            }
            return new ConfigContainer(values, new Date(json.optLong("fetchTime")));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
