// Stand-in for Remote Config's ConfigRealtimeHttpClient: only the step that signs the connection
// with the installation's auth token.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;

import java.net.HttpURLConnection;

public final class ConfigRealtimeHttpClient {
    private ConfigRealtimeHttpClient() {
    }

    public static Task<HttpURLConnection> OooO00o(HttpURLConnection connection, InstallationTokenResult token) {
        connection.setRequestProperty("Authorization", token.getToken());
        return Tasks.forResult(connection);
    }
}
