package app.callbacks3;

import android.app.AlertDialog;
import android.content.Context;

import com.common.statistics.utils.AppConfig;
import com.google.gson.Gson;

/**
 * Shows a white-listed device the config that the last sync put into use.
 */
public final class ConfigSyncDialog {
    public final Context context;
    public final Class<?> configClass;

    public ConfigSyncDialog(Context context, Class<?> configClass) {
        this.context = context;
        this.configClass = configClass;
    }

    /** The title names the config, the text is its JSON; a context that can't show one logs it. */
    public void showSync() {
        try {
            new AlertDialog.Builder(context)
                    .setTitle(configClass.getSimpleName())
                    .setMessage(new Gson().toJson(AppConfig.senseConfig))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
