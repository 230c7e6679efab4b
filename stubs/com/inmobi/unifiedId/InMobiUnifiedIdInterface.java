// Stand-in for InMobi's InMobiUnifiedIdInterface: receives the unified ids.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public interface InMobiUnifiedIdInterface {
    void onFetchCompleted(JSONObject ids, Error error);
}
