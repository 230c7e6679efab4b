/*
 * Callback object that implements four listener interfaces and picks its behavior from taskType or
 * from which interface method is invoked. call either forwards to a static PadButton handler or
 * pauses a service and stops it a second later. onPaidEvent records rewarded ad revenue, and test
 * forwards to a static interstitial check. target must have the type the invoked method casts it
 * to.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson.views

import app.rewarded.overlay.AdConfigHolder
import app.ads5.AdRevenueTracker
import android.os.Handler
import android.os.Looper
import com.common.livelibs.services.LocalService
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action0
import com.github.mitefen.rewarded.RewardedAdmob
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.smaato.sdk.core.ad.AdFormat
import com.smaato.sdk.core.framework.AdPresenterModuleInterface
import com.smaato.sdk.core.util.fi.Predicate
import com.smaato.sdk.interstitial.framework.InterstitialModuleInterface
import crypto.TextDecoder
import app.service.Task2

class MultiCallbackHandler(@JvmField val target: Any?, @JvmField val taskType: Int) :
    Action0,
    Task2,
    OnPaidEventListener,
    Predicate<Any?> {

    override fun call() {
        // Any taskType other than 0 treats target as a LocalService.
        when (taskType) {
            0 -> PadButton.handleCallback(target as PadButton)
            else -> (target as LocalService).run {
                // paused is set at once, while stopSelf is posted to the main looper 1000 ms
                // later, so the service keeps running for about a second.
                paused = true
                Handler(Looper.getMainLooper()).postDelayed({ stopSelf() }, 1000)
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        (target as RewardedAdmob).run {
            AdRevenueTracker.trackRevenue(adValue)

            // valueMicros is in millionths of the currency unit: 2500000 becomes 2.5.
            val revenue = adValue.valueMicros / 1000000.0
            // Results are unused.
            TextDecoder.decode(-92918378957053L)
            TextDecoder.decode(-93017163204861L)
            adValue.currencyCode
            AdConfigHolder.instance.config
            // The record pairs the revenue string, such as 2.5, with the platform name and type
            // taken from adsStatus and with the ad id.
            StatUploader.saveRecord(
                activity,
                page,
                TextDecoder.decode(-93090177648893L),
                PlatformName.getName(adsStatus.name),
                PlatformType.getName(adsStatus.type),
                adid,
                revenue.toString()
            )
        }
    }

    override fun test(t: Any?): Boolean {
        // Either cast throws if target is not an AdFormat or the tested value is not an
        // AdPresenterModuleInterface.
        return InterstitialModuleInterface.OooO0o0(target as AdFormat, t as AdPresenterModuleInterface)
    }
}
