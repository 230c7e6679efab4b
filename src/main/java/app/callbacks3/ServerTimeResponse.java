package app.callbacks3;

import com.common.statistics.utils.StatPreferences;
import com.rensavo.loop.maker.tap.repository.beans.ResponseServerBean;

/**
 * One entry of the server config answer (ConfigApi.getServerConfig): a key and its value.
 */
public final class ServerTimeResponse extends ResponseServerBean {
    /** Keeps the pair and notes the fetch time that ConfigSync checks before the next fetch. */
    public void cacheConfigToLocal() {
        PrefsStore.putString(keyName, keyValue);
        PrefsStore.putLong(System.currentTimeMillis(), "key_get_server_time_millis");
    }

    /** The synced config is shown only on a device the app-info answer put on the white list. */
    public boolean shouldShowDialog() {
        StatPreferences.getInstance();
        return StatPreferences.getBoolean(StatPreferences.whiteListKey);
    }
}
