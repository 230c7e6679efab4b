/*
 * Relays Pangle native ad events to the request's dispatch listener. When an ad handle is
 * configured, clicks and impressions are first logged through CochavaEventLogger and saved through
 * StatUploader, with the page, platform name and type. Dismiss and show events are dropped once
 * the hosting activity is destroyed, while clicks are forwarded regardless. A shown ad also raises
 * the request's daily count after the listener is told.
 */
package app.ads.nativead

import ads.crypto.StringDecoder2
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.github.mitefen.nativead.NativePangle

/**
 * 广告事件监听
 */
class PangleAdInteractionListener(val pangle: NativePangle) : PAGNativeAdInteractionListener {

    /**
     * Logging needs an adHandle, but the click is forwarded either way, so forwarding never
     * depends on config.
     */
    override fun onAdClicked() {
        if (AdConfigHolder.instance.adHandle != null) {
            // Platform name and type are resolved from the adsStatus codes; onAdShowed sends the
            // same fields under different decoded keys.
            CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-54856378779901L),
                    StringDecoder2.decode(-54873558649085L),
                    pangle.page,
                    StringDecoder2.decode(-54895033485565L),
                    PlatformName.getName(pangle.adsStatus.name),
                    StringDecoder2.decode(-54937983158525L),
                    PlatformType.getName(pangle.adsStatus.type),
                    StringDecoder2.decode(-54972342896893L),
                    StringDecoder2.decode(-55023882504445L))

            // The saved record carries the page, activity, platform name and type, and ad id, and
            // differs from the impression record only in its decoded event key.
            StatUploader.saveRecordWithDefaults(
                    pangle.page,
                    pangle.activity,
                    StringDecoder2.decode(-55049652308221L),
                    PlatformName.getName(pangle.adsStatus.name),
                    PlatformType.getName(pangle.adsStatus.type),
                    pangle.adid
            )
        }
        // A null dispatchListener means the click is simply not forwarded.
        pangle.request.dispatchListener?.onAdClicked()
    }

    override fun onAdDismissed() {
        // the hosting activity is gone, so the callback is skipped
        if (pangle.activity.isDestroyed) {
            return
        }
        // Unlike clicks and impressions, a dismissal is neither logged nor saved.
        pangle.request.dispatchListener?.onAdClose()
    }

    override fun onAdShowed() {
        // the hosting activity is gone, so the callback is skipped
        if (pangle.activity.isDestroyed) {
            return
        }
        if (AdConfigHolder.instance.adHandle != null) {
            CochavaEventLogger.logEventWithFourParams(
                    StringDecoder2.decode(-54568615971069L),
                    StringDecoder2.decode(-54585795840253L),
                    pangle.page,
                    StringDecoder2.decode(-54607270676733L),
                    PlatformName.getName(pangle.adsStatus.name),
                    StringDecoder2.decode(-54650220349693L),
                    PlatformType.getName(pangle.adsStatus.type),
                    StringDecoder2.decode(-54684580088061L),
                    StringDecoder2.decode(-54736119695613L))

            // Same fields as the click record in onAdClicked, under a different decoded event key.
            StatUploader.saveRecordWithDefaults(
                    pangle.page,
                    pangle.activity,
                    StringDecoder2.decode(-54770479433981L),
                    PlatformName.getName(pangle.adsStatus.name),
                    PlatformType.getName(pangle.adsStatus.type),
                    pangle.adid
            )
        }

        pangle.request.dispatchListener?.onAdShow()
        // Counted after onAdShow, as the other native units do; a click is not counted.
        pangle.request.incrementTodayCount()
    }
}
