/*
 * Contract for turning a settings JSON object into a Settings value.
 */
package app.settings2;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;
import com.google.firebase.crashlytics.internal.settings.Settings;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    /**
     * The time provider is passed in alongside the JSON, and malformed input surfaces as
     * JSONException.
     */
    Settings parseSettings(CurrentTimeProvider currentTimeProvider, JSONObject settingsJson) throws JSONException;
}
