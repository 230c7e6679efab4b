/*
 * Supplies the one-entry key list that EventsDataReader copies to select event data.
 */
package com.ironsource.environment.events

class EventKeyList {
    @JvmField
    val keys: List<String> = listOf("asid")
}
