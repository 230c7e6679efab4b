package ads.nativead

import ads.crypto.AdStringDecoder
import app.ads5.AdRevenueTracker
import app.rewarded.overlay.AdConfigHolder
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.open.OpenAdmob
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Paid event of an AdMob app-open ad (kind 1): tracked, then stored as a revenue record. */
class NativeAdLoadCallback(@JvmField val target: Any, @JvmField val kind: Int) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        val admob = target as OpenAdmob
        AdRevenueTracker.trackRevenue(adValue)
        // valueMicros is in millionths of the currency unit: 1500000 becomes 1.5.
        val value = adValue.valueMicros / 1000000.0
        AdStringDecoder.decode(-6950313560317L)
        adValue.currencyCode
        AdConfigHolder.AppServicesHolder.setupExceptionHandler().taskExecutor
        StatUploader.saveRecord(
            admob.activity, admob.page, AdStringDecoder.decode(-7122112252157L),
            PlatformName.getName(admob.adsStatus.name), PlatformType.getName(admob.adsStatus.type),
            admob.adid, value.toString()
        )
    }
}
