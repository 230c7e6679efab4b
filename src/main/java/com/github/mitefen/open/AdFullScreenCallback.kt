/*
 * Relays the full-screen events of one OpenAdmob's app-open ad to its dispatcher listener. Clicks
 * and impressions are logged through CochavaEventLogger, and clicks are also saved through
 * StatUploader, but only while AdConfigHolder has an adHandle. Dismiss, failed show and click
 * clear admobOpenAd. Dismiss, failed show and impression remove the task from OpenAdmob.cache,
 * after which OpenAdmob.onDestroy drops the ad.
 */
package com.github.mitefen.open

import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.ClickTracker
import com.common.statistics.utils.StatUploader
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2

internal class AdFullScreenCallback constructor(private val admob: OpenAdmob) : FullScreenContentCallback() {
    override fun onAdClicked() {
        // Called when a click is recorded for an ad.
        super.onAdClicked()
        val adConfig = AdConfigHolder.AppServicesHolder.instance.adHandle
        // The click counter goes up whether or not an adHandle exists; only the logging below
        // depends on it.
        ClickTracker.incrementCountD()
        if (AdConfigHolder.AppServicesHolder.instance.adHandle != null) {

            CochavaEventLogger.logEventWithFourParams(
                StringDecoder2.decode(-122880070813949L),
                StringDecoder2.decode(-122897250683133L),
                admob.page,
                StringDecoder2.decode(-122918725519613L),
                PlatformName.getName(admob.adsStatus.name),
                StringDecoder2.decode(-122961675192573L),
                PlatformType.getName(admob.adsStatus.type),
                StringDecoder2.decode(-122996034930941L),
                StringDecoder2.decode(-123047574538493L)
            )

            StatUploader.saveRecordWithDefaults(
                admob.page, admob.activity, StringDecoder2.decode(-123073344342269L),
                PlatformName.getName(admob.adsStatus.name),
                PlatformType.getName(admob.adsStatus.type),
                admob.adid
            )

        }
        // Once this is cleared, OpenAdmob.show() on this task does nothing.
        admob.admobOpenAd = null
        admob.request.dispatchListener?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        super.onAdDismissedFullScreenContent()
        val adConfig = AdConfigHolder.AppServicesHolder.instance.adHandle
        admob.admobOpenAd = null
        admob.request.dispatchListener?.onAdClose()
        // After an impression the entry is already gone, so this remove then leaves the map
        // unchanged.
        OpenAdmob.cache.remove(admob.adid) // 播放完成移除
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // Called when fullscreen content failed to show.
        super.onAdFailedToShowFullScreenContent(adError)
        // A failed show ends the ad as a dismiss does.
        admob.admobOpenAd = null
        admob.request.dispatchListener?.onAdClose()
        OpenAdmob.cache.remove(admob.adid)
    }

    override fun onAdImpression() {
        // Called when an impression is recorded for an ad.
        super.onAdImpression()
        val adConfig = AdConfigHolder.AppServicesHolder.instance.adHandle
        // Removing the entry at impression, and not only at dismiss, takes the task out of the
        // cache as soon as the ad is seen.
        OpenAdmob.cache.remove(admob.adid) // 播放完成移除
        if (AdConfigHolder.AppServicesHolder.instance.adHandle != null) {
            CochavaEventLogger.logEventWithFourParams(
                StringDecoder2.decode(-123515725973757L),
                StringDecoder2.decode(-123532905842941L),
                admob.page,
                StringDecoder2.decode(-123554380679421L),
                PlatformName.getName(admob.adsStatus.name),
                StringDecoder2.decode(-123597330352381L),
                PlatformType.getName(admob.adsStatus.type),
                StringDecoder2.decode(-123631690090749L),
                StringDecoder2.decode(-123683229698301L)
            )
        }
        // The listener hears onAdShow here, and the dispatcher's daily count goes up once for each
        // recorded impression.
        admob.request.dispatchListener?.onAdShow()
        admob.request.incrementTodayCount()
    }

    /**
     * Only the super call has effect; the listener learns of the show from onAdImpression.
     */
    override fun onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        super.onAdShowedFullScreenContent()
        val adConfig = AdConfigHolder.AppServicesHolder.instance.adHandle
    }
}
