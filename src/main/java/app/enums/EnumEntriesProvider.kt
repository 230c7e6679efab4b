/*
 * A zero-argument function that returns the array it was built with on every call, for use by
 * EnumEntryList.
 */
package app.enums

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class EnumEntriesProvider(
    @JvmField val entries: Array<Enum<*>>
) : Lambda<Array<Enum<*>>>(0), Function0<Array<Enum<*>>> {

    override fun invoke(): Array<Enum<*>> = entries
}
