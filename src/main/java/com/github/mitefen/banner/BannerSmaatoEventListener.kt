/*
 * Receives Smaato banner SDK callbacks for one BannerSmaato and turns them into state changes on
 * that wrapper and calls on its dispatcher's listener. A loaded view either takes the place of the
 * previous view in the same parent or is wrapped with margins and handed to the dispatcher. The
 * first impression records statistics and counts the show, clicks are recorded each time, and a
 * load failure either moves on to the loader's next ad or reports the banner as loaded.
 */
package com.github.mitefen.banner

import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.smaato.sdk.banner.widget.BannerError
import com.smaato.sdk.banner.widget.BannerView
import android.view.ViewGroup

/**
 * Holds no state of its own; everything is read from or written to the wrapper passed in.
 */
class BannerSmaatoEventListener(private val smaato: BannerSmaato) : BannerView.EventListener {
    override fun onAdLoaded(bannerView: BannerView) {
        StringDecoder2.decode(-138161564453117L).d()
        // A view that arrives after the activity finished or the wrapper was flagged destroyed is
        // dropped by destroying the wrapper, so nothing is attached to a dead screen.
        if (smaato.activity.isDestroyed || smaato.isDestroy) {
            smaato.onDestroy()
            StringDecoder2.decode(-138247463799037L).d()
            return
        }
        var parent: ViewGroup? = null
        // When an earlier banner is still in a parent, that parent is kept and the old view
        // removed, so the new view can take its slot.
        if (smaato.lastBannerView != null && smaato.lastBannerView?.parent != null) {
            parent = smaato.lastBannerView?.parent as ViewGroup?
            parent?.removeView(smaato.lastBannerView)
        }
        // Recorded before placement so the next onAdLoaded can find and remove this view.
        smaato.lastBannerView = bannerView

        //如果显示banner的布局已经加载出来，就直接添加
        if (parent != null && parent.isAttachedToWindow) {
            parent.addView(bannerView)
        } else {
            // Taken on the first load, or when the old parent is no longer attached to a window:
            // the margin-wrapped layout goes to the dispatch listener, which decides where it
            // goes.
            val layout = smaato.addBannerMargin(bannerView)
            smaato.request.dispatchListener?.onAdViewReady(smaato, layout)
        }
    }

    override fun onAdImpression(bannerView: BannerView) {
        StringDecoder2.decode(-138556701444349L).d()
        // An impression on a destroyed activity only passes that activity's class name to the
        // error call and counts nothing.
        if (smaato.activity.isDestroyed) {
            StringDecoder2.decode(-138642600790269L).e(smaato.activity.javaClass.toString())
            return
        }
        // Only the first impression of this wrapper counts; with three refresh impressions,
        // onAdShow fires once and today's count rises by one.
        if (!smaato.isFirstShow) {
            smaato.isFirstShow = true

            //加入统计
            if (AdConfigHolder.getInstance().adHandle != null) {
                // Sent only while AdConfigHolder holds an adHandle; onAdShow and the count below
                // run either way.
                CochavaEventLogger.logEventWithFourParams(StringDecoder2.decode(-138672665561341L), StringDecoder2.decode(-138689845430525L), smaato.page, StringDecoder2.decode(-138711320267005L), PlatformName.getName(smaato.adsStatus.name), StringDecoder2.decode(-138754269939965L), PlatformType.getName(smaato.adsStatus.type), StringDecoder2.decode(-138788629678333L), StringDecoder2.decode(-138840169285885L))
                StatUploader.saveRecordWithDefaults(smaato.page, smaato.activity, StringDecoder2.decode(-138874529024253L), PlatformName.getName(smaato.adsStatus.name), PlatformType.getName(smaato.adsStatus.type), smaato.adid)
            }
            smaato.request.dispatchListener?.onAdShow()
            smaato.request.incrementTodayCount()
        }
    }

    override fun onAdClicked(bannerView: BannerView) {
        StringDecoder2.decode(-138930363599101L).d()
        // Statistics need an adHandle, but onAdClicked is forwarded on every click.
        if (AdConfigHolder.getInstance().adHandle != null) {
            CochavaEventLogger.logEventWithFourParams(StringDecoder2.decode(-139007673010429L), StringDecoder2.decode(-139024852879613L), smaato.page, StringDecoder2.decode(-139046327716093L), PlatformName.getName(smaato.adsStatus.name), StringDecoder2.decode(-139089277389053L), PlatformType.getName(smaato.adsStatus.type), StringDecoder2.decode(-139123637127421L), StringDecoder2.decode(-139175176734973L))
            StatUploader.saveRecordWithDefaults(smaato.page, smaato.activity, StringDecoder2.decode(-139200946538749L), PlatformName.getName(smaato.adsStatus.name), PlatformType.getName(smaato.adsStatus.type), smaato.adid)
        }
        smaato.request.dispatchListener?.onAdClicked()
    }

    override fun onAdTTLExpired(bannerView: BannerView) {
        StringDecoder2.decode(-139256781113597L).d()
        // Expiry of the ad's lifetime is reported to the listener as a close.
        smaato.request.dispatchListener?.onAdClose()
    }

    override fun onAdFailedToLoad(bannerView: BannerView, bannerError: BannerError) {
        StringDecoder2.decode(-138419262490877L).d(bannerError.toString())
        // The wrapper is destroyed before anything else, so its banner view is released whichever
        // branch follows.
        smaato.onDestroy()
        // If nothing was shown yet, the loader moves on to its next ad; exceptions from that step
        // are printed and not rethrown, so the SDK callback does not fail.
        if (!smaato.isFirstShow) {
            try {
                smaato.loader.loadNextAd(smaato.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // After an earlier show, the failure is reported to the listener as onAdLoaded instead
            // of moving on.
            smaato.request.dispatchListener?.onAdLoaded()
        }
    }

}
