/*
 * Wraps a Mintegral MBBannerView as a banner slot for an AdDispatcher request, forwarding the
 * activity lifecycle to the view and SDK callbacks to the request's dispatch listener. load does
 * not build the view itself: it posts an AdTaskRunnable with code 5 to the UI thread through
 * StatManager. AdListener2 then drives the outcome. A successful load either puts the view back
 * into its old attached parent or hands a sized wrapper to the listener. The first impression is
 * logged, recorded and counted once. A failed load falls back to the next loader only until that
 * first impression has happened.
 */
package com.github.mitefen.banner

import ads.crypto.StringDecoder2
import app.ads5.AdUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.background.AdTaskRunnable
import app.rewarded.overlay.AdConfigHolder
import android.app.Activity
import android.view.ViewGroup
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

class BannerMintegral(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
    loader: AdLoader2, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Set to true once, in onLogImpression, and never reset here. onLoadFailed reads it to choose
     * between trying the next loader and reporting a failure.
     */
    var isFirstShow = false

    /**
     * Null when no view is held. onDestroy releases and clears it, so the pause and resume
     * forwarding do nothing afterwards.
     */
    var mbBannerView: MBBannerView? = null

    /**
     * Posts AdTaskRunnable(this, 5) to the UI thread through StatManager instead of creating the
     * view on the calling thread.
     */
    override fun load() {
        StatManager.getInstance()
            .postRunOnUiThread(AdTaskRunnable(this, 5))
    }

    /**
     * Runs the base cleanup first, then releases the view and clears the field, so a second call
     * skips the release. AdListener2 calls this on load failure and on a late load into a
     * destroyed slot.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mbBannerView != null) {
            mbBannerView!!.release()
            mbBannerView = null
        }
    }

    /**
     * Both pause and resume forward to the view only while one is held.
     */
    override fun onPause() {
        super.onPause()
        if (mbBannerView != null) {
            mbBannerView!!.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mbBannerView != null) {
            mbBannerView!!.onResume()
        }
    }


    // Relays Mintegral banner callbacks to the owning request's listener.
    class AdListener2(private val mintegral: BannerMintegral) : BannerAdListener {

        override fun showFullScreen(mBridgeIds: MBridgeIds) {
            StringDecoder2.decode(-128493593069821L)
            if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            }
        }

        override fun closeFullScreen(mBridgeIds: MBridgeIds) {
            StringDecoder2.decode(-128652506859773L)
            if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            }
        }

        /**
         * Click analytics (the event log and the stat record with page, platform name, type and
         * adid) run only when appServicesHolder is set.
         */
        override fun onClick(mBridgeIds: MBridgeIds) {
            StringDecoder2.decode(-128042621503741L)
            if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-128132815816957L),
                    StringDecoder2.decode(-128149995686141L),
                    mintegral.page,
                    StringDecoder2.decode(-128171470522621L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    StringDecoder2.decode(-128214420195581L),
                    PlatformType.getName(mintegral.adsStatus.type),
                    StringDecoder2.decode(-128248779933949L),
                    StringDecoder2.decode(-128300319541501L)
                )
                StatUploader.saveRecordWithDefaults(
                    mintegral.page,
                    mintegral.activity,
                    StringDecoder2.decode(-128326089345277L),
                    PlatformName.getName(mintegral.adsStatus.name),
                    PlatformType.getName(mintegral.adsStatus.type),
                    mintegral.adid
                )
            }
            // The listener is told about the click whether or not the analytics block ran.
            if (mintegral.request.dispatchListener != null) {
                mintegral.request.dispatchListener!!.onAdClicked()
            }
        }

        override fun onLeaveApp(mBridgeIds: MBridgeIds) {
            StringDecoder2.decode(-128351859149053L)
            if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            }
        }

        override fun onLoadFailed(mBridgeIds: MBridgeIds, s: String) {
            StringDecoder2.decode(-127711909021949L) + s
            if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            }
            // The failed view is released before any fallback, so the next loader starts without
            // this view still held.
            mintegral.onDestroy()
            // Before the first impression, fall back to the next loader.
            if (!mintegral.isFirstShow) {
                // An exception from loadNextAd is printed and swallowed, and this callback then
                // reports nothing to the listener.
                try {
                    mintegral.loader.loadNextAd(mintegral.request)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Once an impression has been counted there is no fallback: the listener receives
                // onAdLoadFailed instead.
                if (mintegral.request.dispatchListener != null) {
                    mintegral.request.dispatchListener!!.onAdLoadFailed()
                }
            }
        }

        override fun onLoadSuccessed(mBridgeIds: MBridgeIds) {
            StringDecoder2.decode(-127840758040829L)
            if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            }
            // A load that finishes after the activity or this slot is destroyed only releases the
            // view and returns, so nothing is attached to a dead screen.
            if (mintegral.activity.isDestroyed || mintegral.isDestroy) {
                mintegral.onDestroy()
                StringDecoder2.decode(-127939542288637L)
                if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                }
                return
            }
            // Records the view's old parent and detaches it first, because an Android View can
            // have only one parent and addView throws if it still has one.
            var parent: ViewGroup? = null
            if (mintegral.mbBannerView != null) {
                if (mintegral.mbBannerView!!.getParent() != null) {
                    parent = mintegral.mbBannerView!!.getParent() as ViewGroup
                    if (parent != null) {
                        parent.removeView(mintegral.mbBannerView)
                    }
                }
            }
            // Reattach to a still-attached parent; otherwise hand a sized wrapper to the listener.
            if (parent != null && parent.isAttachedToWindow()) {
                // Putting the view back into a parent that is still attached skips the listener,
                // so onAdViewReady is not sent again in this branch.
                parent.addView(mintegral.mbBannerView)
            } else {
                // The result of addBannerMargin is asserted non-null below and becomes the view
                // handed to the listener.
                val margin = mintegral.addBannerMargin(mintegral.mbBannerView)
                var height: Int
                // The wrapper is 70 dp tall for the banner format and 270 dp otherwise, converted
                // to pixels by AdUtils.dpToPx.
                if (mintegral.isBanner()) {
                    height = AdUtils.dpToPx(mintegral.activity, 70)
                } else {
                    height = AdUtils.dpToPx(mintegral.activity, 270)
                }
                var layoutParams = margin!!.getLayoutParams()
                // Without existing params the wrapper gets MATCH_PARENT width. The height is
                // overwritten either way, so existing params keep their width but take this
                // height.
                if (layoutParams == null) {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                }
                layoutParams.height = height
                margin.setLayoutParams(layoutParams)
                if (mintegral.request.dispatchListener != null) {
                    mintegral.request.dispatchListener!!
                        .onAdViewReady(
                            mintegral,
                            margin
                        )
                }
            }
        }

        override fun onLogImpression(mBridgeIds: MBridgeIds) {
            StringDecoder2.decode(-128815715617021L)
            // Impressions arriving after the activity is destroyed are ignored and do not set
            // isFirstShow.
            if (mintegral.activity.isDestroyed) {
                StringDecoder2.decode(-128914499864829L)
                if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                }
                return
            }
            // Only the first impression counts. Later calls fall through without logging,
            // notifying or counting.
            if (!mintegral.isFirstShow) {
                mintegral.isFirstShow = true
                if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder2.decode(-128944564635901L),
                        StringDecoder2.decode(-128961744505085L),
                        mintegral.page,
                        StringDecoder2.decode(-128983219341565L),
                        PlatformName.getName(mintegral.adsStatus.name),
                        StringDecoder2.decode(-129026169014525L),
                        PlatformType.getName(mintegral.adsStatus.type),
                        StringDecoder2.decode(-129060528752893L),
                        StringDecoder2.decode(-129112068360445L)
                    )
                    StatUploader.saveRecordWithDefaults(
                        mintegral.page,
                        mintegral.activity,
                        StringDecoder2.decode(-129146428098813L),
                        PlatformName.getName(mintegral.adsStatus.name),
                        PlatformType.getName(mintegral.adsStatus.type),
                        mintegral.adid
                    )
                }
                if (mintegral.request.dispatchListener != null) {
                    mintegral.request.dispatchListener!!.onAdShow()
                }
                // Because of the isFirstShow guard, the daily count rises at most once per
                // BannerMintegral instance.
                mintegral.request.incrementTodayCount()
            }
        }

        override fun onCloseBanner(mBridgeIds: MBridgeIds) {
            StringDecoder2.decode(-129172197902589L)
            if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
            }
            // onAdClose is forwarded only while the activity is alive.
            if (mintegral.activity.isDestroyed) {
                StringDecoder2.decode(-129296751954173L)
                if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                }
                return
            }
            if (mintegral.request.dispatchListener != null) {
                mintegral.request.dispatchListener!!.onAdClose()
            }
        }
    }
}
