/*
 * Maps a nullable String property onto a single SharedPreferences key, with a caller-supplied
 * default returned when the key is absent.
 */
package app.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class StringPrefDelegate(
    private val preferences: SharedPreferences,
    private val prefKey: String,
    private val default: String?
) : ReadWriteProperty<Any, String?> {

    override fun getValue(thisRef: Any, property: KProperty<*>): String? {
        return preferences.getString(prefKey, default)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
        // On Android, storing null removes the key, so the next read returns the default.
        preferences.edit().putString(prefKey, value).apply()
    }
}
