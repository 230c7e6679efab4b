package ads.nativead

import ads.crypto.AdStringDecoder
import app.ads5.AdRevenueTracker
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.open.OpenAdmob
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Paid-event steps of the ad units, chosen by kind; kind 1 is an app-open ad of OpenAdmob. */
class NativeAdLoadCallback(@JvmField val target: Any?, @JvmField val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        when (kind) {
            1 -> {
                // Reported as PaidEventHandler reports the other AdMob formats: revenue in
                // currency units, e.g. 1500000 micros as "1.5".
                val open = target as OpenAdmob
                AdRevenueTracker.trackRevenue(adValue)
                StatUploader.saveRecord(
                    open.activity,
                    open.page,
                    AdStringDecoder.decode(-7122112252157L),
                    PlatformName.getName(open.adsStatus.name),
                    PlatformType.getName(open.adsStatus.type),
                    open.adid,
                    (adValue.valueMicros / 1000000.0).toString()
                )
            }
        }
    }
}
