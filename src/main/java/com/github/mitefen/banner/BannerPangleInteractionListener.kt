/*
 * Receives banner ad callbacks from the Pangle SDK for one BannerPangle and turns them into
 * analytics records and loader callbacks. Clicks and the first impression are logged through
 * CochavaEventLogger and StatUploader only when AdConfigHolder has an adHandle, and are then
 * passed to pangle.request.loader if one is set. Dismiss and show callbacks return early when
 * pangle.activity is already destroyed. The isFirstShow flag on the shared BannerPangle limits
 * impression reporting, forwarding and counting to calls made while it is still false.
 */
package com.github.mitefen.banner

import app.analytics.CochavaEventLogger
import decoder.StringDecoder
import app.rewarded.overlay.AdConfigHolder
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader

/**
 * Every callback reads the page, activity, adsStatus, adid and request fields of this
 * BannerPangle, so they must be set before the SDK reports events.
 */
class BannerPangleInteractionListener(val pangle: BannerPangle) :
    PAGBannerAdInteractionListener {
    override fun onAdClicked() {
        StringDecoder.decode(-147043556821245L)
        AdConfigHolder.getInstance().adHandle

        // Analytics are skipped entirely when no adHandle is configured, but the loader below is
        // still told about the click.
        AdConfigHolder.getInstance().adHandle?.apply {
            CochavaEventLogger.logEventWithFourParams(
                StringDecoder.decode(-147120866232573L), StringDecoder.decode(-147138046101757L), pangle.page, StringDecoder.decode(-147159520938237L), PlatformName.getName(pangle.adsStatus.name), StringDecoder.decode(-147202470611197L), PlatformType.getName(pangle.adsStatus.type), StringDecoder.decode(-147236830349565L), StringDecoder.decode(-147288369957117L)
            )

            StatUploader.saveRecordWithDefaults(pangle.page, pangle.activity, StringDecoder.decode(-147314139760893L), PlatformName.getName(pangle.adsStatus.name), PlatformType.getName(pangle.adsStatus.type), pangle.adid)
        }
        // The loader is nullable; with no loader the click is only logged.
        pangle.request.loader?.let {
            pangle.adsStatus
            pangle.page
            pangle.adid
            it.onAdClicked()
        }

    }

    override fun onAdDismissed() {
        StringDecoder.decode(-147322729695485L)
        AdConfigHolder.getInstance().adHandle

        // If the activity is destroyed, the close never reaches the loader.
        if (pangle.activity.isDestroyed) {
            pangle.activity.javaClass.toString() + StringDecoder.decode(-147447283747069L)
            AdConfigHolder.getInstance().adHandle
            return
        }
        pangle.request.loader?.let {
            pangle.adsStatus
            pangle.page
            pangle.adid
            it.onAdClose()
        }
    }

    override fun onAdShowed() {
        StringDecoder.decode(-146717139306749L)
        AdConfigHolder.getInstance().adHandle
        // The same early return happens here; isFirstShow then stays false, so a later show on a
        // live activity can still be reported.
        if (pangle.activity.isDestroyed) {
            pangle.activity.javaClass.toString() + StringDecoder.decode(-146803038652669L)
            AdConfigHolder.getInstance().adHandle
            return
        }

        // Only the first impression is reported and forwarded
        if (!pangle.isFirstShow) {
            // Setting the flag first makes any later onAdShowed calls on the same BannerPangle
            // skip everything below.
            pangle.isFirstShow = true
            AdConfigHolder.getInstance().adHandle?.apply {
                CochavaEventLogger.logEventWithFourParams(
                    StringDecoder.decode(-146833103423741L), StringDecoder.decode(-146850283292925L), pangle.page, StringDecoder.decode(-146871758129405L), PlatformName.getName(pangle.adsStatus.name), StringDecoder.decode(-146914707802365L), PlatformType.getName(pangle.adsStatus.type), StringDecoder.decode(-146949067540733L), StringDecoder.decode(-147000607148285L)
                )

                StatUploader.saveRecordWithDefaults(pangle.page, pangle.activity, StringDecoder.decode(-147034966886653L), PlatformName.getName(pangle.adsStatus.name), PlatformType.getName(pangle.adsStatus.type), pangle.adid)
            }
            pangle.request.loader?.let {
                pangle.adsStatus
                pangle.page
                pangle.adid
                it.onAdShow()
            }
            // The daily count rises once for each first impression, even when no loader is set.
            pangle.request.incrementTodayCount()
        }
    }


}
