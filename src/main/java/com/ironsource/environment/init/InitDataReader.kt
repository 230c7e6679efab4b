/*
 * Returns init data by asking a GlobalDataReader for the values of InitKeyList's keys, copied once
 * at construction.
 */
package com.ironsource.environment.init

import com.ironsource.mediationsdk.GlobalDataReader
import org.json.JSONException
import org.json.JSONObject

class InitDataReader {

    @JvmField
    val initKeys = ArrayList(InitKeyList().keys)
    @JvmField
    val dataReader = GlobalDataReader()

    @Throws(JSONException::class)
    fun getInitData(): JSONObject = dataReader.getDataByKeys(initKeys)

}
