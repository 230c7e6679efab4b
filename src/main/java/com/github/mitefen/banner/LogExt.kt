package com.github.mitefen.banner

import android.util.Log
import app.rewarded.overlay.AdConfigHolder

/** Logs this text at debug level under the ad code's tag. */
fun String.d(tag: String = AdConfigHolder.TAG) {
    Log.d(tag, this)
}

/** Logs this text at error level under the ad code's tag. */
fun String.e(tag: String = AdConfigHolder.TAG) {
    Log.e(tag, this)
}
