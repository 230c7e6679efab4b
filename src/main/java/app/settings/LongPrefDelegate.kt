/*
 * Maps a Long property onto a single SharedPreferences key, returning 0 when that key has never
 * been written.
 */
package app.settings

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class LongPrefDelegate(
    private val preferences: SharedPreferences,
    private val prefKey: String
) : ReadWriteProperty<Any, Long> {

    private val defaultValue = 0L

    override fun getValue(thisRef: Any, property: KProperty<*>): Long {
        return preferences.getLong(prefKey, defaultValue)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        // apply() commits to disk asynchronously, but a getValue right afterwards already sees the
        // new value.
        preferences.edit().putLong(prefKey, value).apply()
    }
}
