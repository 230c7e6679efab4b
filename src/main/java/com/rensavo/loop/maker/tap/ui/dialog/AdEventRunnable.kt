/*
 * Runs one deferred ad action on target, chosen by the type code given at construction. Codes 0 to
 * 4 act on dialog and ad wrapper objects: they show a rewarded ad, report a banner click, start
 * Unity ads, report a native ad impression, or load a Mintegral rewarded video. Codes 5 to 8 pass
 * target to static methods of SDK classes, and any other code releases a CsmAdPresenter. Each
 * branch casts target, so a target of the wrong class throws ClassCastException.
 */
package com.rensavo.loop.maker.tap.ui.dialog

import app.rewarded.overlay.AdConfigHolder
import app.analytics.CochavaEventLogger
import android.text.TextUtils
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.banner.BannerMobfoxWeb
import com.github.mitefen.full.FullUnity
import com.github.mitefen.nativead.NativeMobfoxWeb
import com.github.mitefen.rewarded.RewardedMintegral
import com.github.mitefen.rewarded.RewardedMintegralListener
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.b6
import com.inmobi.media.od
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler
import com.smaato.sdk.core.csm.CsmAdPresenter
import crypto.StringDecoder

// Runs one of several ad callbacks on the given target, chosen by type.
class AdEventRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            // Shows the rewarded ad held by GetSongDialog's rewardedAdUtils.
            0 -> (target as GetSongDialog).rewardedAdUtils.show()
            1 -> {
                val task = target as BannerMobfoxWeb
                StringDecoder.decode(-144531000953085L)
                val adConfig = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                // Reports the click the same way as AdClickListener's native-ad branch. Both
                // analytics calls are gated on adHandle, but onAdClicked is sent either way.
                if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder.decode(-144608310364413L),
                        StringDecoder.decode(-144625490233597L),
                        task.page,
                        StringDecoder.decode(-144646965070077L),
                        PlatformName.getName(task.adsStatus.name),
                        StringDecoder.decode(-144689914743037L),
                        PlatformType.getName(task.adsStatus.type),
                        StringDecoder.decode(-144724274481405L),
                        StringDecoder.decode(-144775814088957L)
                    )
                    StatUploader.saveRecordWithDefaults(
                        task.page,
                        task.activity,
                        StringDecoder.decode(-144801583892733L),
                        PlatformName.getName(task.adsStatus.name),
                        PlatformType.getName(task.adsStatus.type),
                        task.adid
                    )
                }
                task.request.dispatchListener
                    ?.onAdClicked()
            }
            2 -> FullUnity.initUnityAds(target as FullUnity)
            3 -> {
                val task = target as NativeMobfoxWeb
                StringDecoder.decode(-59190000781565L)
                val adConfig = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                // With a destroyed activity the branch stops without logging, onAdShow or
                // onShowComplete. A native ad is therefore never reported as shown on a screen
                // that is gone.
                if (task.activity.isDestroyed) {
                    task.activity.javaClass.toString()
                    StringDecoder.decode(-59275900127485L)
                    val adConfig = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                } else {
                    if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                        CochavaEventLogger.logEventWithFourParams(
                            StringDecoder.decode(-59305964898557L),
                            StringDecoder.decode(-59323144767741L),
                            task.page,
                            StringDecoder.decode(-59344619604221L),
                            PlatformName.getName(task.adsStatus.name),
                            StringDecoder.decode(-59387569277181L),
                            PlatformType.getName(task.adsStatus.type),
                            StringDecoder.decode(-59421929015549L),
                            StringDecoder.decode(-59473468623101L)
                        )
                        StatUploader.saveRecordWithDefaults(
                            task.page,
                            task.activity,
                            StringDecoder.decode(-59507828361469L),
                            PlatformName.getName(task.adsStatus.name),
                            PlatformType.getName(task.adsStatus.type),
                            task.adid
                        )
                    }
                    // onAdShow goes to the listener first, then onShowComplete runs on the
                    // request. onShowComplete runs even when there is no listener.
                    task.request.dispatchListener
                        ?.onAdShow()
                    task.request.onShowComplete()
                }
            }
            4 -> {
                val mintegral = target as RewardedMintegral
                // TextUtils.isEmpty treats both null and "" as empty. In that case the request
                // goes back to mintegral's loader, and no reward video handler is built.
                if (TextUtils.isEmpty(mintegral.adid)) {
                    StringDecoder.decode(-91780212623613L)
                    val adConfig = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                    mintegral.loader.loadAd(mintegral.request)
                } else {
                    // When the request has no placementId, a decoded default placement is used.
                    val placement = mintegral.request.placementId ?: StringDecoder.decode(-91917651577085L)
                    // The handler is built on the application context rather than the activity,
                    // and it is stored in mMBRewardVideoHandler before the listener is attached.
                    mintegral.mMBRewardVideoHandler =
                        MBRewardVideoHandler(mintegral.activity.applicationContext, placement, mintegral.adid)
                    // The listener is attached and the timeout started before load() runs, so a
                    // load result that arrives at once still finds the listener, and the timeout
                    // covers the whole load.
                    mintegral.mMBRewardVideoHandler!!.setRewardVideoListener(RewardedMintegralListener(mintegral))
                    mintegral.startTimeout()
                    mintegral.mMBRewardVideoHandler!!.load()
                }
            }
            // Codes 5 to 8 each pass the cast target as the sole argument to a static method of
            // that target's class.
            5 -> InMobiAudio.a(target as InMobiAudio)
            6 -> b6.b(target as b6)
            7 -> od.a(target as od)
            8 -> AppBackgroundAwareHandler.OooO00o(target as AppBackgroundAwareHandler)
            else -> (target as CsmAdPresenter).release()

        }
    }

}
