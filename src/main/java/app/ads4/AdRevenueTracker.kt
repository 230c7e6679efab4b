/*
 * Handles each paid-revenue callback from an AppLovin MAX ad. It uploads a record through
 * StatUploader built from the AdTask's activity, page, status and ad unit id, then passes the same
 * ad to the ads5 tracker.
 */
package app.ads4

import app.ads6.AdTask
import app.ads5.AdRevenueTracker as RevenueTracker
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader

class AdRevenueTracker(private val adTask: AdTask) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(ad: MaxAd) {
        val keyPart1 = StringDecoder.decode(-123936632768765L)
        val revenue = ad.revenue

        val appConfig = AdConfigHolder.instance.adConfig

        val context = adTask.activity
        val category = adTask.page
        val identifier = StringDecoder.decode(-124026827081981L)
        // Joins the platform name for the task's status and the ad's network with a dash, for
        // example "Max" and "AdMob" give "Max-AdMob".
        val label = PlatformName.getName(adTask.adsStatus.name) + "-" + ad.networkName
        val platformType = PlatformType.getName(adTask.adsStatus.type)
        val unitId = adTask.adid

        // Revenue is sent as the Double's string form, for example 0.0012 becomes "0.0012".
        StatUploader.saveRecord(
            context,
            category,
            identifier,
            label,
            platformType,
            unitId,
            revenue.toString()
        )

        RevenueTracker.trackRevenue(ad)
    }
}
