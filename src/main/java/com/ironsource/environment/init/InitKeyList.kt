/*
 * Defines the two keys that InitDataReader copies and requests as init data.
 */
package com.ironsource.environment.init

class InitKeyList {

    @JvmField
    val keys: List<String> = listOf("asid", "lat")
}
