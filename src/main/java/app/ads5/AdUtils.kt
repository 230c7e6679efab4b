/*
 * Decides whether a named ad may be shown, using two Base64-encoded JSON blobs held in
 * AppSettings. cipherPref maps ad names to AdMessage configs, and secondaryPref maps ad names to
 * how many times each ad was shown today. canShowAd first resets the daily quota. It then requires
 * a config with at least one ad ID and a shown count below dayMaxTimes. dpToPx is a separate unit
 * helper.
 */
package app.ads5

import ads.crypto.StringDecoder
import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import app.ads6.AdDispatcher
import app.rewarded.overlay.AdConfigHolder
import app.settings.AppSettings
import com.github.mitefen.beans.AdMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.jvm.JvmStatic

object AdUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        // The result is truncated, not rounded: 3 dp at density 1.5 is 4.5 px, returned as 4.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        ).toInt()
    }

    @JvmStatic
    fun getAdMessage(activity: Activity, adName: String): AdMessage? {
        try {
            // A null or empty cipherPref means no ad is configured, and null is returned.
            if (TextUtils.isEmpty(AppSettings.instance.cipherPref)) {
                StringDecoder.decode(-73603911026941L)
                val sharedInstance = AdConfigHolder.getSharedInstance()
                val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()
                return null
            } else {
                val gson = Gson()
                val decode = String(
                    Base64.decode(AppSettings.instance.cipherPref!!, Base64.NO_WRAP),
                    charset = Charsets.UTF_8
                )
                // The whole map is parsed on every call. A missing name yields null, and malformed
                // Base64 or JSON is caught below and also gives null.
                val adMessageMap: MutableMap<String, AdMessage> = gson.fromJson(
                    decode,
                    object : TypeToken<MutableMap<String, AdMessage>>() {}.type
                )
                return adMessageMap[adName]
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun getDayShownCount(activity: Activity, adName: String): Int {
        // A missing count means zero. Unlike getAdMessage, this method does not catch parse
        // errors, so bad data throws to the caller; canShowAd catches that and returns false.
        if (TextUtils.isEmpty(AppSettings.instance.secondaryPref)) {
            return 0
        } else {
            val gson = Gson()
            val decode = String(
                Base64.decode(AppSettings.instance.secondaryPref!!, Base64.NO_WRAP),
                charset = Charsets.UTF_8
            )
            val dayShownCountMap: Map<String, Int> =
                gson.fromJson(
                    decode,
                    object : TypeToken<Map<String, Int>>() {}.type
                )
            return dayShownCountMap[adName] ?: 0
        }
    }


    @JvmStatic
    fun canShowAd(activity: Activity, adName: String): Boolean {
        // This runs before the counts are read, so a new day's reset is applied first.
        AdDispatcher.DailyQuota.resetDailyIfNeeded()

        try {
            val adMessage = getAdMessage(activity, adName)
            if (adMessage == null) {
                adName + StringDecoder.decode(-73354802923773L)
                val sharedInstance = AdConfigHolder.getSharedInstance()
                val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()
                return false
            } else if (adMessage.ads.isEmpty()) {
                adName + StringDecoder.decode(-73402047564029L)
                val sharedInstance = AdConfigHolder.getSharedInstance()
                val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()
                return false
            } else {
                var shouldBlock = false
                // The ad is blocked only when every ad has an empty adid. For adids "" and "x",
                // the first sets the flag, and the second clears it and stops the loop, so the ad
                // is allowed.
                for (item in adMessage.ads) {
                    if (!TextUtils.isEmpty(item.adid)) {
                        shouldBlock = false
                        break
                    } else {
                        shouldBlock = true
                    }
                }
                if (shouldBlock) {
                    StringDecoder.decode(-73440702269693L)
                    val sharedInstance = AdConfigHolder.getSharedInstance()
                    val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()
                    return false
                } else {
                    // A shown count at or above the limit blocks the ad, so a dayMaxTimes of 3
                    // allows counts 0 through 2.
                    if (getDayShownCount(activity, adName) >= adMessage.dayMaxTimes) {
                        StringDecoder.decode(-73483651942653L)
                        val sharedInstance = AdConfigHolder.getSharedInstance()
                        val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()
                        return false
                    } else {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

}
