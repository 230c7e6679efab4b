package app.ads5

import android.util.Log

/**
 * Debug log of the ad units.
 */
object AdsLogger {
    const val TAG = "Ads"

    @JvmStatic
    fun log(msg: String = "") {
        Log.d(TAG, msg)
    }
}
