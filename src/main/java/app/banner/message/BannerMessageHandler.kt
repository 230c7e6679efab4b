package app.banner.message

import ads.fullscreen.FullBannerCallback
import app.ads.cache.AdCache
import app.ads2.AdActionHandler
import com.common.statistics.utils.action.Action1
import com.github.mitefen.beans.PlatformMessage
import com.github.mitefen.banner.BannerCustom

/**
 * A custom banner's message has arrived: it is stored on the banner, then its media are cached and
 * the banner is built from them; a failure goes to the shared error callback.
 */
class BannerMessageHandler(
    @JvmField val bannerCustom: BannerCustom,
    @JvmField val callback: FullBannerCallback
) : Action1<Any> {

    override fun call(value: Any) {
        val message = value as PlatformMessage
        bannerCustom.platformMessage = message
        AdCache.preloadAssets(message, AdActionHandler(bannerCustom, 2), callback as Action1<Any>)
    }
}
