package app.revenue

import ads.crypto.AdStringDecoder
import app.ads5.AdRevenueTracker
import app.rewarded.overlay.AdConfigHolder
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.open.OpenMax

/** Revenue of a MAX app-open ad: reported with the network's name, then tracked. */
class OpenMaxRevenueListener(@JvmField val max: OpenMax) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(maxAd: MaxAd) {
        AdStringDecoder.decode(-21823785306365L)
        AdConfigHolder.getInstance().adHandle
        StatUploader.saveRecord(
            max.activity, max.page, AdStringDecoder.decode(-21913979619581L),
            PlatformName.getName(max.adsStatus.name) + "-" + maxAd.networkName,
            PlatformType.getName(max.adsStatus.type), max.adid,
            maxAd.revenue.toString()
        )
        AdRevenueTracker.trackRevenue(maxAd)
    }
}
