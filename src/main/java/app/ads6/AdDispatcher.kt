package app.ads6

import android.app.Activity
import android.util.Base64
import app.ads5.AdListener2
import app.ads5.AdUtils
import app.settings.AppSettings
import com.common.statistics.repository.beans.AdsStatus
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar

/**
 * One ad request of a placement (mainBanner, musicFull, getReward, ...). dispatchAd reads the
 * placement's ad list (AdMessage of the stored config) and has the loader try its entries in
 * order from startIndex; results reach dispatchListener.
 */
class AdDispatcher(@JvmField val activity: Activity, @JvmField val page: String) {
    @JvmField
    var dispatchListener: AdListener2? = null

    /** Index of the next entry of the ad list to try. */
    @JvmField
    var startIndex = 0

    /** Which layout variant a native unit inflates. */
    @JvmField
    var displayCount = 0

    @JvmField
    val adLoader = AdLoader2()

    /** The callers' names for the listener that ad events go to. */
    val loader: AdListener2?
        get() = dispatchListener

    val listener: AdListener2?
        get() = dispatchListener

    val adListener: AdListener2?
        get() = dispatchListener

    /** The layout variant under the name the custom native display reads. */
    val adStyle: Int
        get() = displayCount

    val style: Int
        get() = displayCount

    /** A network placement or unit id the request carries; the units fall back to their own when null. */
    @JvmField
    var placementId: String? = null

    @JvmField
    var unitId: String? = null

    private var ads: List<AdsStatus> = emptyList()

    fun dispatchAd() {
        val message = AdUtils.getAdMessage(activity, page)
        if (message == null || message.ads.isEmpty()) {
            dispatchListener?.onAdLoadFailed()
            return
        }
        ads = message.ads
        adLoader.loadNextAd(this)
    }

    /** The next entry to try, or null when the list is used up. */
    fun nextAd(): AdsStatus? = if (startIndex < ads.size) ads[startIndex++] else null

    /** The step after a shown ad: it is counted for today. */
    fun onShowComplete() = incrementTodayCount()

    /** Counts one shown ad of this placement for today (AdUtils.getDayShownCount reads it). */
    fun incrementTodayCount() {
        DailyQuota.resetDailyIfNeeded()
        val settings = AppSettings.instance
        val counts: MutableMap<String, Int> = readCounts(settings.secondaryPref)
        counts[page] = (counts[page] ?: 0) + 1
        settings.secondaryPref = Base64.encodeToString(Gson().toJson(counts).toByteArray(), Base64.NO_WRAP)
    }

    object DailyQuota {
        /** Clears the shown counts once a new day has begun. */
        @JvmStatic
        fun resetDailyIfNeeded() {
            val settings = AppSettings.instance
            val c = Calendar.getInstance()
            val today = c.get(Calendar.YEAR) * 1000L + c.get(Calendar.DAY_OF_YEAR)
            if (settings.longPref != today) {
                settings.longPref = today
                settings.secondaryPref = ""
            }
        }
    }

    private fun readCounts(encoded: String?): MutableMap<String, Int> {
        if (encoded.isNullOrEmpty()) return HashMap()
        return Gson().fromJson(
            String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8),
            object : TypeToken<HashMap<String, Int>>() {}.type
        )
    }
}
