/*
 * Implements four callback interfaces in one class, and each one casts the owner to the type it
 * needs. When an ANR is detected, the process kills itself. The deferred handler and Action0 pass
 * the owner on to static methods of the owner's type. A banner's paid event goes to
 * AdRevenueTracker and is also saved as a record, with the value in whole currency units.
 */
package app.callbacks3

import android.os.Looper
import anr.watchdog.AnrWatchDog
import app.ads5.AdRevenueTracker
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder.StringDecoder2
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.banner.BannerAdmob
import com.github.anrwatchdog.ANRError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.smaato.sdk.core.dnsbasedresource.DnsBasedResourceCache
import com.smaato.sdk.core.flow.Action0

class CallbackAdapter(private val owner: Any) :
    AnrWatchDog.AnrListener, OnPaidEventListener, Deferred.DeferredHandler<Any>, Action0 {

    override fun onAnrDetected(e: ANRError) {
        Looper.prepare()
        // Killing its own pid ends the process, so Looper.loop is not reached.
        android.os.Process.killProcess(android.os.Process.myPid())
        Looper.loop()
    }

    override fun handle(provider: Provider<Any>) {
        AnalyticsDeferredProxy.OooO00o(owner as AnalyticsDeferredProxy, provider)
    }

    override fun invoke() {
        DnsBasedResourceCache.OooO0O0(owner as DnsBasedResourceCache)
    }

    override fun onPaidEvent(adValue: AdValue) {
        val adManager = owner as BannerAdmob
        AdRevenueTracker.trackRevenue(adValue)
        // valueMicros is in millionths, so 1500000 becomes 1.5.
        val millionValue = (adValue.valueMicros / 1000000.0)

        StringDecoder2.decode(-127338246867197L)
        StringDecoder2.decode(-127437031115005L)
        
        adValue.currencyCode

        AdConfigHolder.getInstance().adHandle

        val adStatus = adManager.adsStatus

        // The value is saved as a decimal string such as 1.5. The platform name and type are
        // looked up from the banner's status.
        StatUploader.saveRecord(
            adManager.activity,
            adManager.page,
            StringDecoder2.decode(-127510045559037L),
            PlatformName.getName(adStatus.name),
            PlatformType.getName(adStatus.type),
            adManager.adid,
            millionValue.toString()
        )
    }
}
