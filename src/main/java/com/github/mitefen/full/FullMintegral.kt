/*
 * Shows a Mintegral full-screen interstitial through the shared BaseFullUtils flow, sending the
 * SDK's callbacks back to that flow. load() builds the SDK handler on the UI thread, attaches a
 * MintegralAdListener bound to this wrapper, starts the base timeout and then asks the SDK to
 * load. The listener reads and sets the wrapper's loadTime, isFinishLoad and timeout state. It
 * reports readiness, shows, clicks and closes to the request's dispatch listener, and hands a
 * failed load to the loader so it tries the next ad. show() only plays the ad once the SDK reports
 * it ready.
 */
package com.github.mitefen.full

import app.rewarded.overlay.AdConfigHolder
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import android.app.Activity
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.mbridge.msdk.MBridgeConstans
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import crypto.StringDecoder
import java.util.Objects

class FullMintegral(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Stays null until load() has run on the UI thread, so a show() call before that returns
     * without doing anything.
     */
    var mMBInterstitalVideoHandler: MBNewInterstitialHandler? = null

    /**
     * The whole setup is posted through StatManager to the UI thread. startTimeout() runs before
     * the SDK load starts, so the timer is already running when any load callback arrives and
     * checks isTimeout.
     */
    override fun load() {
        StatManager.getInstance()!!.postRunOnUiThread {
            mMBInterstitalVideoHandler = MBNewInterstitialHandler(activity, null, adid)
            // The listener keeps a reference back to this wrapper and reaches its activity, loader
            // and request through it.
            mMBInterstitalVideoHandler?.setInterstitialVideoListener(MintegralAdListener(this@FullMintegral))
            startTimeout()
            mMBInterstitalVideoHandler?.load()
        }
    }

    /**
     * Turns Mintegral SDK events into calls on the owning wrapper, its AdLoader2 and its
     * AdDispatcher's dispatch listener.
     */
    class MintegralAdListener(
        private val mintegral: FullMintegral
    ) : NewInterstitialListener {
        override fun onLoadCampaignSuccess(mBridgeIds: MBridgeIds) {
            StringDecoder.decode(-9617488251133L)
            mBridgeIds.toString()
            StringDecoder.decode(-9784991975677L)
            Objects.toString(Thread.currentThread())
            AdConfigHolder.instance.config
        }

        /**
         * loadTime is stored before the validity check, so a result that is then thrown away still
         * records its arrival time.
         */
        override fun onResourceLoadSuccess(mBridgeIds: MBridgeIds) {
            StringDecoder.decode(-9815056746749L)
            AdConfigHolder.instance.config
            val tempTime = System.currentTimeMillis()
            mintegral.loadTime = tempTime
            // If the activity is gone, the wrapper was destroyed or the timeout already fired, the
            // wrapper is torn down and no ready event is sent.
            if (mintegral.activity.isDestroyed || mintegral.isDestroy || mintegral.isTimeout) {
                mintegral.onDestroy()
                StringDecoder.decode(-9905251059965L)
                AdConfigHolder.instance.config
                return
            }
            // The finished flag is set and the timer cancelled before onAdViewReady, so the
            // timeout can't fire after the ad is reported ready. The second argument passed is
            // always null here.
            mintegral.isFinishLoad = true
            mintegral.cancelTimeout()
            mintegral.request.dispatchListener?.apply {
                onAdViewReady(mintegral, null)
            }
        }

        /**
         * onDestroy() runs first, which also cancels the timeout. A timed-out request then returns
         * without calling loadNextAd from this callback. Otherwise the loader gets the same
         * request to try the next source, and any exception from that call is printed and not
         * thrown back into the SDK.
         */
        override fun onResourceLoadFail(mBridgeIds: MBridgeIds, s: String) {
            StringDecoder.decode(-10038395046141L) + s
            AdConfigHolder.instance.config
            mintegral.onDestroy()
            if (mintegral.isTimeout) return
            try {
                mintegral.loader.loadNextAd(mintegral.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onShowFail(mBridgeIds: MBridgeIds, s: String) {
            StringDecoder.decode(-10188718901501L)
            mBridgeIds.toString()
            AdConfigHolder.instance.config
        }

        override fun onVideoComplete(mBridgeIds: MBridgeIds) {
            StringDecoder.decode(-11198036216061L)
            mBridgeIds.toString()
            AdConfigHolder.instance.config
        }

        /**
         * The analytics event and stat record are written only when AdConfigHolder has a config.
         * The dispatch listener and the daily count are updated in every case.
         */
        override fun onAdShow(mBridgeIds: MBridgeIds) {
            StringDecoder.decode(-10326157854973L)
            AdConfigHolder.instance.config
            if (AdConfigHolder.instance.config != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-10416352168189L),
                    StringDecoder.decode(-10433532037373L),
                    mintegral.page,
                    StringDecoder.decode(-10455006873853L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    StringDecoder.decode(-10497956546813L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    StringDecoder.decode(-10532316285181L),
                    StringDecoder.decode(-10583855892733L)
                )
                StatUploader.saveRecordWithDefaults(
                    mintegral.page, mintegral.activity, StringDecoder.decode(-10618215631101L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type), mintegral.adid
                )
            }
            mintegral.request.dispatchListener?.onAdShow()
            // Counts each onAdShow callback, so a repeated callback for one ad is counted again.
            mintegral.request.incrementTodayCount()
        }

        /**
         * Follows onAdShow with click-specific keys, but it does not touch the daily count.
         */
        override fun onAdClicked(mBridgeIds: MBridgeIds) {
            StringDecoder.decode(-10897388505341L)
            AdConfigHolder.instance.config
            if (AdConfigHolder.instance.config != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-10978992883965L),
                    StringDecoder.decode(-10996172753149L),
                    mintegral.page,
                    StringDecoder.decode(-11017647589629L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    StringDecoder.decode(-11060597262589L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    StringDecoder.decode(-11094957000957L),
                    StringDecoder.decode(-11146496608509L)
                )
                StatUploader.saveRecordWithDefaults(
                    mintegral.page, mintegral.activity, StringDecoder.decode(-11172266412285L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type), mintegral.adid
                )
            }
            mintegral.request.dispatchListener?.onAdClicked()
        }

        /**
         * Only the close itself is passed on. The RewardInfo, including whether the view
         * completed, is not passed to the dispatch listener.
         */
        override fun onAdClose(mBridgeIds: MBridgeIds, rewardInfo: RewardInfo) {
            StringDecoder.decode(-10665460271357L)
            rewardInfo.isCompleteView()
            StringDecoder.decode(-10845848897789L)
            mBridgeIds.toString()
            AdConfigHolder.instance.config
            mintegral.request.dispatchListener?.onAdClose()
        }

        override fun onEndcardShow(mBridgeIds: MBridgeIds) {
            StringDecoder.decode(-12512296208637L)
            mBridgeIds.toString()
            AdConfigHolder.instance.config
        }

        /**
         * The three checks compare rewardAlertStatus with separate SDK constants. At most one of
         * them can match, and none of them calls the dispatcher or the loader.
         */
        override fun onAdCloseWithNIReward(mBridgeIds: MBridgeIds, rewardInfo: RewardInfo) {
            StringDecoder.decode(-11378424842493L) +
                StringDecoder.decode(if (rewardInfo.isCompleteView()) -11545928567037L else -11704842356989L)
            AdConfigHolder.instance.config
            val rewardAlertStatus = rewardInfo.rewardAlertStatus
            if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_NOTSHOWN) {
                StringDecoder.decode(-11880936016125L)
                AdConfigHolder.instance.config
            }
            if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCONTINUE) {
                StringDecoder.decode(-12048439740669L)
                AdConfigHolder.instance.config
            }
            if (rewardAlertStatus == MBridgeConstans.IVREWARDALERT_STATUS_CLICKCANCEL) {
                StringDecoder.decode(-12276073007357L)
                AdConfigHolder.instance.config
            }
        }
    }

    /**
     * super.onDestroy() runs before cancelTimeout(). mMBInterstitalVideoHandler is left assigned.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
    }

    /**
     * If the handler is missing or isReady is false, the call simply returns, and nothing is
     * reported to the dispatcher.
     */
    override fun show() {
        val handler = mMBInterstitalVideoHandler ?: return
        if (handler.isReady) {
            mMBInterstitalVideoHandler?.show()
        }
    }
}
