package app.callbacks3;

import android.util.Base64;

import com.common.statistics.repository.beans.SenseStatus;
import com.common.statistics.utils.AppConfig;
import com.common.statistics.utils.StatPreferences;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The server's sense (placement) config: each sense name with the ads it tries in order.
 */
public final class GetSenseABConfigBean extends HashMap<String, SenseStatus> {

    /**
     * Takes the config into use and keeps it where RemoteConfigManager reads it at the next start
     * (Base64 of its JSON), noting the fetch time that ConfigSync.fetchSenseConfig checks.
     */
    public void cacheConfigToLocal() {
        AppConfig.senseConfig = this;
        String json = new Gson().toJson(this);
        StatPreferences.getInstance();
        StatPreferences.putString(StatPreferences.prefKey1, Base64.encodeToString(json.getBytes(), Base64.NO_WRAP));
        PrefsStore.putLong(System.currentTimeMillis(), "KEY_GET_SENSE_CONFIG_TIME_MILLIS");
    }
}
