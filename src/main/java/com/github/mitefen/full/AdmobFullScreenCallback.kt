/*
 * Relays Google Mobile Ads full-screen lifecycle events for one FullAdmob to analytics and to the
 * dispatcher listener held in admob.request. Click and impression events are logged only when
 * AdConfigHolder currently has a config. Click, dismiss and show failure each clear
 * admob.admobFullAd, so the owner stops holding the loaded ad. Impression, not the showed event,
 * is what reports a show and raises today's count on the request.
 */
package com.github.mitefen.full

import app.analytics.CochavaEventLogger

import ads.crypto.StringDecoder

import app.rewarded.overlay.AdConfigHolder

import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.ClickTracker
import com.common.statistics.utils.StatUploader

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Every report below draws its page, adsStatus, adid, activity and request from the owning
 * FullAdmob passed in here.
 */
class AdmobFullScreenCallback(val admob: FullAdmob) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        StringDecoder.getPlatfStr(-4437757692157);
        val currentH = AdConfigHolder.instance.adConfig;
        // The click counter is raised before the config check, so a click is counted even when
        // nothing is logged or saved.
        ClickTracker.incrementCountD()
        if (AdConfigHolder.instance.adConfig != null) {
            CochavaEventLogger.logEventWithFourParams(StringDecoder.getPlatfStr(-4502182201597), StringDecoder.getPlatfStr(-4519362070781), admob.page, StringDecoder.getPlatfStr(-4540836907261), PlatformName.getName(admob.adsStatus.name), StringDecoder.getPlatfStr(-4583786580221), PlatformType.getName(admob.adsStatus.type), StringDecoder.getPlatfStr(-4618146318589), StringDecoder.getPlatfStr(-4669685926141))
            StatUploader.saveRecordWithDefaults(admob.page, admob.activity, StringDecoder.getPlatfStr(-4695455729917), PlatformName.getName(admob.adsStatus.name), PlatformType.getName(admob.adsStatus.type), admob.adid)
        }
        // After a click the owner no longer holds the ad, so a later show cannot reuse this
        // instance.
        admob.admobFullAd = null

        admob.request.dispatchListener?.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        StringDecoder.getPlatfStr(-4905909127421);
        val currentH = AdConfigHolder.instance.adConfig;
        // Dismissal clears the ad before notifying close, so a listener reacting to onAdClose sees
        // no ad held.
        admob.admobFullAd = null
        admob.request.dispatchListener?.onAdClose()
    }

    /**
     * A show failure drops the ad and reports a close to the dispatcher.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        admob.admobFullAd = null
        admob.request.dispatchListener?.onAdClose()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        StringDecoder.getPlatfStr(-5090592721149);
        val currentH = AdConfigHolder.instance.adConfig;
        // ClickTracker.enableA runs on every impression, whether or not a config is present.
        ClickTracker.enableA()
        if (AdConfigHolder.instance.adConfig != null) {
            CochavaEventLogger.logEventWithFourParams(StringDecoder.getPlatfStr(-5163607165181), StringDecoder.getPlatfStr(-5180787034365), admob.page, StringDecoder.getPlatfStr(-5202261870845), PlatformName.getName(admob.adsStatus.name), StringDecoder.getPlatfStr(-5245211543805), PlatformType.getName(admob.adsStatus.type), StringDecoder.getPlatfStr(-5279571282173), StringDecoder.getPlatfStr(-5331110889725))
        }
        // The dispatcher hears of a show, and today's count rises, once per impression reported by
        // the SDK.
        admob.request.dispatchListener?.onAdShow()
        admob.request.incrementTodayCount()
    }

    /**
     * Apart from the base call, this only reads the decoder and the config; the dispatcher's show
     * notice comes from onAdImpression.
     */
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        StringDecoder.getPlatfStr(-4738405402877);
        AdConfigHolder.instance.adConfig;
    }

}
