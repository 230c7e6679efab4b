package com.github.mitefen.open

import android.util.Log

/** Logs this text under [tag] at debug level. */
fun String.logJ(tag: String) {
    Log.d(tag, this)
}
