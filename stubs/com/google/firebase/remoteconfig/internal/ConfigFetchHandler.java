// Stand-in for Remote Config's ConfigFetchHandler. Without the config server a fetch brings
// nothing new.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Date;

public final class ConfigFetchHandler {
    /** A fetch brought nothing new. */
    public static final int NO_CHANGE = 1;

    /** The fetched response, once its configs are stored. */
    public static Task<FetchResponse> OooO0O0(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    /** A fetch at the given time: there is no server, so nothing changes. */
    public static Task<FetchResponse> OooO0Oo(ConfigFetchHandler handler, Date fetchTime, Task previous) {
        return Tasks.forResult(new FetchResponse(fetchTime, NO_CHANGE, null));
    }

    public static final class FetchResponse {
        private final Date fetchTime;
        private final int status;
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(Date fetchTime, int status, ConfigContainer fetchedConfigs) {
            this.fetchTime = fetchTime;
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        public Date getFetchTime() {
            return fetchTime;
        }

        public int getStatus() {
            return status;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }
}
