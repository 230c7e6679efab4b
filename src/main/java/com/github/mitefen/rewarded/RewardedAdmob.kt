/*
 * Loads and shows one AdMob rewarded ad for a single slot in a chain of ad sources. load asks
 * AdMob for the ad on the UI thread. AdLoadCallback then either keeps the ad and reports it ready
 * to the request's dispatch listener, or drops this unit and asks the loader for the next source.
 * show puts in a new full-screen callback that passes click, impression and close events to that
 * listener and logs click and impression events for the page and platform. loadedAd is the shared
 * state: it is set when a load succeeds and cleared when the ad is dismissed or fails to show.
 */
package com.github.mitefen.rewarded

import android.app.Activity
import ads.crypto.StringDecoder2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.reward.EventDispatcher
import app.rewarded.overlay.AdConfigHolder
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.MultiCallbackHandler
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdmob(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseRewardedAdUtils(
    activity, page, adid, adsStatus, loader,
    request
) {
    /**
     * Holds an ad only between a successful load and its dismissal or failed show. While it is
     * null, show does nothing.
     */
    var loadedAd: RewardedAd? = null
    /**
     * The request is posted through StatManager so RewardedAd.load runs on the UI thread. The load
     * callback is given the FullScreenCallback that it attaches once the ad arrives.
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            RewardedAd.load(
                activity,
                adsStatus.adid,
                AdRequest.Builder().build(),
                AdLoadCallback(this, FullScreenCallback(this))
            )
        }
    }

    /**
     * Adds a timeout cancel to the base teardown. AdLoadCallback calls this both when a load
     * arrives too late and when a load fails.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    /**
     * Only acts on a loaded ad, so calling it before loading finishes, or after dismissal, does
     * nothing.
     */
    override fun show() {
        if (loadedAd != null) {
            // This replaces the FullScreenCallback set in onAdLoaded. From this point, the
            // anonymous object below receives the ad's full-screen events.
            loadedAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    super.onAdClicked()
                    StringDecoder2.decode(-102534810732797L)
                    AdConfigHolder.instance.adHandle
                    // The analytics event and the stat record are written only when adHandle is
                    // non-null. The listener's onAdClicked below is called either way.
                    if (AdConfigHolder.instance.adHandle != null) {
                        CochavaEventLogger.logEventWithFourParams(
                            StringDecoder2.decode(
                                -102616415111421L
                            ),
                            StringDecoder2.decode(
                                -102633594980605L
                            ), page, StringDecoder2.decode(
                                -102655069817085L
                            ), PlatformName.getName(adsStatus.name), StringDecoder2.decode(
                                -102698019490045L
                            ), PlatformType.getName(adsStatus.type), StringDecoder2.decode(
                                -102732379228413L
                            ), StringDecoder2.decode(
                                -102783918835965L
                            )
                        )
                        // Stores a record for this page and activity with the platform name,
                        // platform type and ad unit id.
                        StatUploader.saveRecordWithDefaults(
                            page,
                            activity,
                            StringDecoder2.decode(-102809688639741L), PlatformName.getName(
                                adsStatus.name
                            ),
                            PlatformType.getName(adsStatus.type),
                            adid
                        )
                    }
                    val dispatchListener = request.dispatchListener
                    if (dispatchListener != null) {
                        dispatchListener.onAdClicked()
                    }
                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    StringDecoder2.decode(-102040889493757L)
                    AdConfigHolder.instance.adHandle
                    // Clearing the ad here means a second show does nothing until another load
                    // succeeds.
                    loadedAd = null
                    val dispatchListener = request.dispatchListener
                    if (dispatchListener != null) {
                        dispatchListener.onAdClose()
                    }
                }

                // A failed show drops loadedAd and reports the ad as closed to the listener.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    StringDecoder2.decode(-101757421652221L)
                    adError.toString()
                    AdConfigHolder.instance.adHandle
                    loadedAd = null
                    request.dispatchListener?.onAdClose()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    StringDecoder2.decode(-102242752956669L)
                    AdConfigHolder.instance.adHandle
                    // As with clicks, the impression event is logged only when adHandle is set,
                    // while onAdShow is passed on regardless.
                    if (AdConfigHolder.instance.adHandle != null) {
                        CochavaEventLogger.logEventWithFourParams(
                            StringDecoder2.decode(
                                -102332947269885L
                            ),
                            StringDecoder2.decode(
                                -102350127139069L
                            ), page, StringDecoder2.decode(
                                -102371601975549L
                            ), PlatformName.getName(adsStatus.name), StringDecoder2.decode(
                                -102414551648509L
                            ), PlatformType.getName(adsStatus.type), StringDecoder2.decode(
                                -102448911386877L
                            ), StringDecoder2.decode(
                                -102500450994429L
                            )
                        )
                    }
                    val dispatchListener = request.dispatchListener
                    if (dispatchListener != null) {
                        dispatchListener.onAdShow()
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    StringDecoder2.decode(-101851910932733L)
                    AdConfigHolder.instance.adHandle
                }
            }
            // The EventDispatcher built from this instance with code 0 is the listener AdMob calls
            // when the user earns the reward.
            loadedAd!!.show(activity, EventDispatcher(this, 0))
        }
    }

    /**
     * Receives AdMob's load result for one RewardedAdmob. It carries the full-screen callback to
     * attach if the load succeeds.
     */
    class AdLoadCallback(
        private val admob: RewardedAdmob,
        private val fullScreenCallback: FullScreenContentCallback
    ) :
        RewardedAdLoadCallback() {

        override fun onAdLoaded(rewardedAd: RewardedAd) {
            StringDecoder2.decode(-92561896671485L)
            AdConfigHolder.instance.adHandle
            // A load that completes after the activity is gone, after this unit was destroyed, or
            // after its timeout is thrown away. The unit is torn down, and no listener is told the
            // ad is ready.
            if (admob.activity.isDestroyed || admob.isDestroy || admob.isTimeout) {
                admob.onDestroy()
                StringDecoder2.decode(-92652090984701L)
                AdConfigHolder.instance.adHandle
                return
            }
            admob.loadedAd = rewardedAd
            // Paid events from the ad go to a MultiCallbackHandler built from this unit with code
            // 2.
            admob.loadedAd?.onPaidEventListener= MultiCallbackHandler(admob, 2)
            admob.loadedAd!!.fullScreenContentCallback = fullScreenCallback
            // The load is marked finished and the timeout is cancelled before the listener is
            // told. This way the ready call does not race a timeout on the same unit.
            admob.isFinishLoad = true
            admob.cancelTimeout()
            val dispatchListener = admob.request.dispatchListener
            dispatchListener?.onAdViewReady(admob, null)
        }

        /**
         * On failure, the unit is destroyed first. Then, unless the timeout has already fired, the
         * loader moves on to the next source for the same request.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            super.onAdFailedToLoad(loadAdError)
            StringDecoder2.decode(-92780940003581L)
            loadAdError.toString()
            AdConfigHolder.instance.adHandle
            admob.onDestroy()
            if (admob.isTimeout) {
                return
            }
            // Any exception from loadNextAd is printed and swallowed, so a failure there stops the
            // chain without reaching AdMob's callback.
            try {
                admob.loader.loadNextAd(admob.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The full-screen callback attached at load time. On dismissal it clears loadedAd. When
     * content is shown, it logs an event and stores a stat record when adHandle is set, then calls
     * the listener's onAdClicked.
     */
    class FullScreenCallback(private val admob: RewardedAdmob) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            StringDecoder2.decode(-105811870779645L)
            AdConfigHolder.instance.adHandle
            admob.loadedAd = null
        }

        override fun onAdShowedFullScreenContent() {
            StringDecoder2.decode(-105528402938109L)
            AdConfigHolder.instance.adHandle
            if (AdConfigHolder.instance.adHandle != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-105610007316733L),
                    StringDecoder2.decode(-105627187185917L),
                    admob.page,
                    StringDecoder2.decode(-105648662022397L),
                    PlatformName.getName(admob.adsStatus.name),
                    StringDecoder2.decode(-105691611695357L),
                    PlatformType.getName(
                        admob.adsStatus.type
                    ),
                    StringDecoder2.decode(-105725971433725L),
                    StringDecoder2.decode(-105777511041277L)
                )
                StatUploader.saveRecordWithDefaults(
                    admob.page,
                    admob.activity,
                    StringDecoder2.decode(-105803280845053L),
                    PlatformName.getName(
                        admob.adsStatus.name
                    ),
                    PlatformType.getName(admob.adsStatus.type),
                    admob.adid
                )
            }
            val dispatchListener = admob.request.dispatchListener
            if (dispatchListener != null) {
                dispatchListener.onAdClicked()
            }
        }
    }
}
