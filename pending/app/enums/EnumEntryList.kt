/*
 * Presents an enum's constants as a read-only list that fetches the array from a provider on first
 * use and keeps it in a volatile cache. Every lookup goes through getEntriesArray. contains and
 * indexOf use the element's ordinal as a direct index, so they rely on the provider returning
 * constants in ordinal order.
 */
package app.enums

import kotlin.jvm.functions.Function0
import java.io.Serializable
import kotlin.ExperimentalStdlibApi
import kotlin.SinceKotlin
import kotlin.collections.AbstractList
import kotlin.enums.EnumEntriesSerializationProxy

/**
 * Immutable list view over enum values that are loaded lazily from [entriesProvider].
 * It is [Serializable] and is written as an [EnumEntriesSerializationProxy] of the values.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.8")
class EnumEntryList<T>(entriesProvider: EnumEntriesProvider) : AbstractList<T>(), Serializable where T : Enum<T> {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val entriesProvider: Function0<Array<T>> = entriesProvider as Function0<Array<T>>

    override val size: Int get() = getEntriesArray().size

    override fun contains(element: T): Boolean {
        // Reads the slot at the ordinal and compares by identity, so an ordinal past the end of
        // the array gives false instead of throwing.
        return getEntriesArray().getOrNull(element.ordinal) === element
    }

    override fun get(index: Int): T {
        val entries = getEntriesArray()
        val length = entries.size
        if (index < 0 || index >= length) {
            throw IndexOutOfBoundsException("index: $index, size: $length")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (getEntriesArray().getOrNull(ordinal) === element) ordinal else -1
    }

    /**
     * Gives the same ordinal-based result as indexOf, because a constant is only ever looked for
     * at its own ordinal.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

    @Volatile
    @JvmField
    var cachedEntries: Array<T>? = null

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(getEntriesArray())

    /**
     * Not synchronized: two threads may both call the provider, but the volatile field makes each
     * one see a fully stored array.
     */
    fun getEntriesArray(): Array<T> {
        val entries = cachedEntries
        if (entries != null) return entries

        val newEntries = entriesProvider.invoke()
        cachedEntries = newEntries
        return newEntries
    }
}
