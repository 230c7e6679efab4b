/*
 * Turns Mintegral reward-video callbacks into calls on the owning RewardedMintegral's dispatch
 * listener. When app services are configured, some callbacks also log analytics events and save
 * stat records. A load success stamps loadTime, marks the load finished, cancels the timeout and
 * reports the ad ready, unless the activity or the ad is already destroyed or timed out. A load
 * failure tears the ad down and, unless it timed out, asks the loader for the next ad. A show or a
 * click logs and records before forwarding, and a close forwards a close, preceded by an extra
 * dispatch when the view completed.
 */
package com.github.mitefen.rewarded

import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener

class RewardedMintegralListener(val rewardedMintegral: RewardedMintegral) :
    RewardVideoListener {

    /**
     * When isCompleteView is true, the dispatch listener first gets onAdLoadFailed and then
     * onAdClose; otherwise it gets only onAdClose. A null dispatchListener receives neither.
     */
    override fun onAdClose(mBridgeIds: MBridgeIds?, info: RewardInfo) {
        StringDecoder2.decode(-115694590527741L)
        info.rewardName
        StringDecoder2.decode(-115874979154173L)
        info.rewardAmount
        StringDecoder2.decode(-115943698630909L)
        info.isCompleteView
        AdConfigHolder.sharedInstance.appServicesHolder
        if (info.isCompleteView()) {
            StringDecoder2.decode(-116021008042237L)
            AdConfigHolder.sharedInstance.appServicesHolder
            rewardedMintegral.request.dispatchListener?.onAdLoadFailed()
        }
        StringDecoder2.decode(-116128382224637L)
        AdConfigHolder.sharedInstance.appServicesHolder
        rewardedMintegral.request.dispatchListener?.onAdClose()
    }

    /**
     * A show is counted only when appServicesHolder is non-null: an event is logged, a record is
     * saved and the daily count is bumped. onAdShow is forwarded in every case.
     */
    override fun onAdShow(mBridgeIds: MBridgeIds?) {
        StringDecoder2.decode(-115329518307581L)
        AdConfigHolder.sharedInstance.appServicesHolder
        if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            CochavaEventLogger.logEventWithFourParams(
                StringDecoder2.decode(-115436892489981L),
                StringDecoder2.decode(-115454072359165L),
                rewardedMintegral.page,
                StringDecoder2.decode(-115475547195645L),
                PlatformName.getName(rewardedMintegral.adsStatus.name),
                StringDecoder2.decode(-115518496868605L),
                PlatformType.getName(rewardedMintegral.adsStatus.type),
                StringDecoder2.decode(-115552856606973L),
                StringDecoder2.decode(-115604396214525L)
            )
            StatUploader.saveRecordWithDefaults(
                rewardedMintegral.page,
                rewardedMintegral.activity,
                StringDecoder2.decode(-115638755952893L),
                PlatformName.getName(rewardedMintegral.adsStatus.name),
                PlatformType.getName(rewardedMintegral.adsStatus.type),
                rewardedMintegral.adid
            )
            // This is the only place in the listener that increments today's count, so shows while
            // app services are unset are not counted.
            rewardedMintegral.request.incrementTodayCount()
        }
        rewardedMintegral.request.dispatchListener?.onAdShow()
    }

    override fun onEndcardShow(mBridgeIds: MBridgeIds?) {
        StringDecoder2.decode(-116686727973117L)
        AdConfigHolder.sharedInstance.appServicesHolder
    }

    override fun onLoadSuccess(mBridgeIds: MBridgeIds?) {
        StringDecoder2.decode(-114668093343997L)
        AdConfigHolder.sharedInstance.appServicesHolder
    }

    /**
     * A show failure is not forwarded, so the dispatch listener hears neither a close nor a
     * failure for it.
     */
    override fun onShowFail(mBridgeIds: MBridgeIds?, error: String) {
        StringDecoder2.decode(-115200669288701L)
        AdConfigHolder.sharedInstance.appServicesHolder
    }

    /**
     * Clicks follow the same gated log-and-record pattern as onAdShow, but they leave the daily
     * count alone.
     */
    override fun onVideoAdClicked(mBridgeIds: MBridgeIds?) {
        StringDecoder2.decode(-116235756407037L)
        AdConfigHolder.sharedInstance.appServicesHolder
        if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            CochavaEventLogger.logEventWithFourParams(
                StringDecoder2.decode(-116334540654845L),
                StringDecoder2.decode(-116351720524029L),
                rewardedMintegral.page,
                StringDecoder2.decode(-116373195360509L),
                PlatformName.getName(rewardedMintegral.adsStatus.name),
                StringDecoder2.decode(-116416145033469L),
                PlatformType.getName(rewardedMintegral.adsStatus.type),
                StringDecoder2.decode(-116450504771837L),
                StringDecoder2.decode(-116502044379389L)
            )
            StatUploader.saveRecordWithDefaults(
                rewardedMintegral.page,
                rewardedMintegral.activity,
                StringDecoder2.decode(-116527814183165L),
                PlatformName.getName(rewardedMintegral.adsStatus.name),
                PlatformType.getName(rewardedMintegral.adsStatus.type),
                rewardedMintegral.adid
            )
        }
        rewardedMintegral.request.dispatchListener?.onAdClicked()
    }

    override fun onVideoComplete(mBridgeIds: MBridgeIds?) {
        StringDecoder2.decode(-116536404117757L)
        AdConfigHolder.sharedInstance.appServicesHolder
    }

    /**
     * onDestroy runs first, which also cancels the timeout. A timed-out ad stops there, and
     * otherwise loadNextAd moves the request on, with any exception printed and swallowed.
     */
    override fun onVideoLoadFail(mBridgeIds: MBridgeIds?, error: String) {
        StringDecoder2.decode(-115050345433341L) + error
        AdConfigHolder.sharedInstance.appServicesHolder
        rewardedMintegral.let {
            it.onDestroy()
            if (it.isTimeout) {
                return
            }
            try {
                it.loader.loadNextAd(it.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onVideoLoadSuccess(mBridgeIds: MBridgeIds?) {
        StringDecoder2.decode(-114809827264765L)
        AdConfigHolder.sharedInstance.appServicesHolder
        rewardedMintegral.let {
            // loadTime is stamped even when the result is discarded just below.
            it.loadTime = System.currentTimeMillis()
            // A load that arrives after the activity died, after teardown or after the timeout is
            // destroyed and never reported ready.
            if (it.activity.isDestroyed() || it.isDestroy || it.isTimeout) {
                it.onDestroy()
                StringDecoder2.decode(-114917201447165L)
                AdConfigHolder.sharedInstance.appServicesHolder
                return
            }
            // isFinishLoad is set and the timeout is cancelled before dispatch, so the ad is
            // already marked loaded when listeners see it.
            it.isFinishLoad = true
            it.cancelTimeout()
            it.request.dispatchListener?.onAdViewReady(
                rewardedMintegral,
                null
            )
        }
    }

}
