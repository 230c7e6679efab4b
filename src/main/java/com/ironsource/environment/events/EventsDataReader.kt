/*
 * Returns event data by asking a GlobalDataReader for the values of EventKeyList's keys, copied
 * once at construction.
 */
package com.ironsource.environment.events

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONException
import org.json.JSONObject

class EventsDataReader {

    @JvmField
    val eventsKeys = ArrayList(EventKeyList().keys)
    @JvmField
    val dataReader = GlobalDataReader()

    @Throws(JSONException::class)
    fun getEventsData(): JSONObject = dataReader.getDataByKeys(eventsKeys)

}
