/*
 * Holds app-wide string and long values kept in one SharedPreferences file. Each value is a
 * property whose get and set go straight to the preferences through StringPrefDelegate or
 * LongPrefDelegate, so nothing is cached in memory here. The single instance is built lazily under
 * a lock on first access. The two !! checks throw if AdConfigHolder's config or App.instance is
 * still null at that point.
 */
package app.settings

import android.content.SharedPreferences
import ads.crypto.StringDecoder
import app.rewarded.overlay.AdConfigHolder
import com.rensavo.loop.maker.tap.App

class AppSettings(context: App) {

    companion object {
        val instance: AppSettings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdConfigHolder.instance.adConfig!!
            val context = App.instance!!
            AppSettings(context)
        }
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(StringDecoder.decode(-75128624417021L), 0)

    /**
     * The key and default strings are decoded when the instance is constructed. A read returns the
     * default whenever the key has never been stored.
     */
    var stringinfo: String? by StringPrefDelegate(
        preferences,
        StringDecoder.decode(-75424977160445L),
        StringDecoder.decode(-75485106702589L)
    )

    var cipherPref: String? by StringPrefDelegate(
        preferences,
        StringDecoder.decode(-75489401669885L),
        StringDecoder.decode(-75549531212029L)
    )

    /**
     * Reads 0 until a value has been written.
     */
    var longPref: Long by LongPrefDelegate(preferences, StringDecoder.decode(-75553826179325L))

    var secondaryPref: String? by StringPrefDelegate(
        preferences,
        StringDecoder.decode(-75622545656061L),
        StringDecoder.decode(-75691265132797L)
    )

    var tertiaryPref: String? by StringPrefDelegate(
        preferences,
        StringDecoder.decode(-75695560100093L),
        StringDecoder.decode(-75777164478717L)
    )

    var quaternaryPref: String? by StringPrefDelegate(
        preferences,
        StringDecoder.decode(-75781459446013L),
        StringDecoder.decode(-75888833628413L)
    )

    // Base64-encoded JSON map from cache key to cached file name
    var encodedMap: String? by StringPrefDelegate(
        preferences,
        StringDecoder.decode(-75893128595709L),
        StringDecoder.decode(-75996207810813L)
    )
}
