package com.github.mitefen.nativead

import android.content.Context

/**
 * Properties a Mintegral native handler is created with.
 */
object Util {
    /** The placement's unit id, under the key the handler reads it by. */
    @JvmStatic
    fun getModelMap(context: Context, adid: String): MutableMap<String, Any> =
        hashMapOf("unit_id" to adid)
}
