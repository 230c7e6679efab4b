/*
 * Wraps IronSource rewarded video in the shared BaseRewardedAdUtils flow: load() posts an
 * AdDispatchTask to the UI thread, and the two nested listener classes receive SDK callbacks and
 * forward them to holder.request.dispatchListener. Every forwarding path first checks
 * holder.isDestroy, so a destroyed instance reports nothing further. The first availability
 * notification finishes the load and cancels the timeout. A show failure destroys this instance
 * and asks the loader for the next ad. show() resets static CloseRewardedActivity flags that the
 * reward callback reads later, so show() must run before a reward arrives.
 */
package com.github.mitefen.rewarded

import android.app.Activity
import app.analytics.CochavaEventLogger
import app.ads5.AdRevenueTracker
import ads.ui.AdDispatchTask
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.github.mitefen.custom.rewarded.CloseRewardedActivity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener

class RewardedIronSource(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {
    /**
     * Latched by the first available=true notification and never cleared here, so later
     * availability changes for this instance are ignored.
     */
    var isFirstShow = false
    /**
     * onDestroy unregisters this from IronSource only when it is non-null.
     */
    var impressionDataListener: ImpressionDataListener? = null

    /**
     * Handles per-impression revenue data; null impressions and impressions after destruction are
     * dropped entirely.
     */
    class ImpressionListener(@JvmField val holder: RewardedIronSource) : ImpressionDataListener {
        override fun onImpressionSuccess(impressionData: ImpressionData?) {
            if (impressionData != null) {
                if (!holder.isDestroy) {
                    StringDecoder2.decode(-107066001230077L)
                    AdConfigHolder.getSharedInstance().adHandle

                    StringDecoder2.decode(-107177670379773L)
                    impressionData.getRevenue()

                    StringDecoder2.decode(-107263569725693L)
                    impressionData.toString()

                    AdConfigHolder.getSharedInstance().adHandle
                    // Event logging, the stat upload and the daily count happen only when an ad
                    // handle is configured. Revenue tracking and onAdShow below run either way.
                    if (AdConfigHolder.getSharedInstance().adHandle != null) {
                        CochavaEventLogger.logEventWithFourParams(
                            StringDecoder2.decode(-107319404300541L),
                            StringDecoder2.decode(-107336584169725L),
                            holder.page, StringDecoder2.decode(-107358059006205L),
                            PlatformName.getName(holder.adsStatus.name), StringDecoder2.decode(-107401008679165L),
                            PlatformType.getName(holder.adsStatus.type), StringDecoder2.decode(-107435368417533L),
                            StringDecoder2.decode(-107486908025085L)
                        )
                        // Revenue is uploaded as its string form, so a revenue of 0.012 is sent as
                        // "0.012".
                        StatUploader.saveRecord(holder.activity, holder.page, StringDecoder2.decode(-107521267763453L),
                            PlatformName.getName(holder.adsStatus.name),
                            PlatformType.getName(holder.adsStatus.type),
                            holder.adid, impressionData.getRevenue().toString()
                        )
                        // Counts once per impression that passes the ad-handle check, not once per
                        // load.
                        holder.request.incrementTodayCount()
                    }
                    AdRevenueTracker.trackRevenue(impressionData)
                    // onAdShow is driven by the impression callback rather than by
                    // onRewardedVideoAdOpened, which forwards nothing.
                    val listener = holder.request.dispatchListener
                    if (listener != null) {
                        holder.adsStatus
                        holder.page
                        holder.adid
                        listener.onAdShow()
                    }
                }
            }
        }
    }

    class RewardedVideoCallback(@JvmField val holder: RewardedIronSource) : RewardedVideoListener {
        override fun onRewardedVideoAdOpened() {
            StringDecoder2.decode(-94065135225085L)

            AdConfigHolder.getSharedInstance().adHandle
        }

        override fun onRewardedVideoAdClosed() {
            StringDecoder2.decode(-94258408753405L)

            AdConfigHolder.getSharedInstance().adHandle
            // A close after destruction is not forwarded, so the dispatcher hears of no close for
            // an ad it already dropped.
            if (!holder.isDestroy) {
                val listener = holder.request.dispatchListener
                if (listener != null) {
                    holder.adsStatus
                    holder.page
                    holder.adid
                    listener.onAdClose()
                }
            }
        }

        override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
            StringDecoder2.decode(-94370077903101L)

            AdConfigHolder.getSharedInstance().adHandle
            // A false availability value does nothing here: it neither fails the load nor clears
            // isFirstShow.
            if (available) {
                // Only the first availability notification completes the load
                if (!holder.isFirstShow) {
                    holder.isFirstShow = true
                    // If the activity is gone, this instance is destroyed or the timeout already
                    // fired, the ad is discarded instead of reported. isFirstShow is already true,
                    // so a later notification will not retry.
                    if (!holder.activity.isDestroyed && !holder.isDestroy && !holder.isTimeout) {
                        // The load is marked finished and the timeout cancelled before the
                        // listener is notified, so the timeout cannot fire after onAdViewReady.
                        holder.isFinishLoad = true
                        holder.cancelTimeout()
                        val listener = holder.request.dispatchListener
                        if (listener != null) {
                            holder.adsStatus
                            holder.page
                            holder.adid
                            // The holder itself is handed over as the ready ad, and show() is
                            // later called on it.
                            listener.onAdViewReady(holder, null)
                        }
                    } else {
                        holder.onDestroy()

                        StringDecoder2.decode(-94653545744637L)
                        AdConfigHolder.getSharedInstance().adHandle
                    }
                }
            }
        }

        override fun onRewardedVideoAdStarted() {
            StringDecoder2.decode(-94752329992445L)

            AdConfigHolder.getSharedInstance().adHandle
        }

        override fun onRewardedVideoAdEnded() {
            StringDecoder2.decode(-94945603520765L)
            AdConfigHolder.getSharedInstance().adHandle
        }

        override fun onRewardedVideoAdRewarded(placement: Placement?) {
            // canClose is set before the closeHandled check, so it becomes true even when the
            // method returns early.
            CloseRewardedActivity.canClose = true
            // Once a close has been handled, the listener is not notified. show() clears this flag
            // before each show.
            if (CloseRewardedActivity.closeHandled) {
                return
            }
            if (placement != null) {
                placement.getRewardName()
            }
            if (placement != null) {
                placement.getRewardAmount()
            }

            StringDecoder2.decode(-95130287114493L)
            AdConfigHolder.getSharedInstance().adHandle

            if (!holder.isDestroy) {
                val listener = holder.request.dispatchListener
                if (listener != null) {
                    holder.adsStatus
                    holder.page
                    holder.adid
                    listener.onAdLoadFailed()
                }
            }
        }

        override fun onRewardedVideoAdShowFailed(error: IronSourceError?) {
            StringDecoder2.decode(-95241956264189L)
            if (error != null) {
                error.getErrorMessage()
            }
            AdConfigHolder.getSharedInstance().adHandle

            // Cleanup and the next-ad request happen only once: a second failure after destruction
            // is ignored.
            if (!holder.isDestroy) {
                holder.onDestroy()
                // The timeout check comes after onDestroy, so a timed-out instance is still
                // cleaned up but does not start the next ad in the chain.
                if (holder.isTimeout) {
                    return
                }
                // Exceptions from the loader are printed and kept inside this SDK callback.
                try {
                    holder.loader.loadNextAd(holder.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onRewardedVideoAdClicked(placement: Placement?) {
            StringDecoder2.decode(-95357920381181L)

            AdConfigHolder.getSharedInstance().adHandle

            if (!holder.isDestroy) {
                // Uses the same ad-handle gate as the impression path. The click is forwarded to
                // the listener whether or not a handle exists.
                if (AdConfigHolder.getSharedInstance().adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder2.decode(-95460999596285L),
                        StringDecoder2.decode(-95478179465469L),
                        holder.page, StringDecoder2.decode(-95499654301949L),
                        PlatformName.getName(holder.adsStatus.name), StringDecoder2.decode(-95542603974909L),
                        PlatformType.getName(holder.adsStatus.type), StringDecoder2.decode(-95576963713277L),
                        StringDecoder2.decode(-95628503320829L)
                    )
                    StatUploader.saveRecordWithDefaults(
                        holder.page,
                        holder.activity,
                        StringDecoder2.decode(-95654273124605L),
                        PlatformName.getName(holder.adsStatus.name),
                        PlatformType.getName(holder.adsStatus.type),
                        holder.adid
                    )
                }
                val listener = holder.request.dispatchListener
                if (listener != null) {
                    holder.adsStatus
                    holder.page
                    holder.adid
                    listener.onAdClicked()
                }
            }
        }
    }

    override fun load() {
        // The request is posted to the UI thread through StatManager rather than run on the
        // calling thread.
        StatManager.getInstance().postRunOnUiThread(AdDispatchTask(this, 5))
    }

    override fun onDestroy() {
        // The base cleanup runs first. Removing the listener is wrapped because an SDK exception
        // there should not stop cancelTimeout from running.
        super.onDestroy()
        if (impressionDataListener != null) {
            try {
                IronSource.removeImpressionDataListener(impressionDataListener)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        cancelTimeout()
    }

    override fun show() {
        // When no video is available this returns silently, so the caller gets no callback and no
        // failure.
        if (IronSource.isRewardedVideoAvailable()) {
            CloseRewardedActivity.currentActivity
            // The static close flags are reset before the SDK show, so a reward callback from this
            // show is not cut short by closeHandled from an earlier ad.
            CloseRewardedActivity.finished = true
            CloseRewardedActivity.closeHandled = false
            IronSource.showRewardedVideo(adid)
        }
    }
}
