// Stand-in for ironSource's MetaDataEnricher: the stand-in adds nothing to the metadata.
package com.ironsource.environment.metadata;

import org.json.JSONObject;

public final class MetaDataEnricher {
    private MetaDataEnricher() {
    }

    public static JSONObject enrich(JSONObject metaData) {
        return metaData;
    }
}
