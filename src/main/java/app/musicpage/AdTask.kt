/*
 * Runs one deferred ad step chosen by kind, casting target to the type that kind expects, so a
 * mismatched pair fails with ClassCastException. Interstitial (kind 2) and rewarded (kind 6) loads
 * first look up a per-ad-id cache. An entry fresh within thirty minutes is handed the new
 * request's context and reported as loaded; otherwise it is evicted and a fresh SDK load starts.
 * An empty ad id or a missing prerequisite passes the request back to the target's loader instead
 * of loading.
 */
package app.musicpage

import android.text.TextUtils
import ads.crypto.StringDecoder
import ads.crypto.StringDecoder2
import app.ads5.AdListener2
import app.rewarded.overlay.AdConfigHolder
import com.rensavo.loop.maker.tap.ui.fragment.music.ShareVideoDialog
import com.common.statistics.api.StatManager
import com.common.statistics.platform.banner.BannerMobileFuse
import com.common.statistics.platform.full.FullSmaato
import com.common.statistics.platform.nativead.NativeMobileFuse
import com.common.statistics.utils.L
import com.github.mitefen.banner.BannerSmaato
import com.github.mitefen.banner.BannerSmaatoEventListener
import com.github.mitefen.nativead.NativeSmaato
import com.github.mitefen.rewarded.RewardedVungle
import com.inmobi.media.m1
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.smaato.sdk.banner.ad.BannerAdSize
import com.smaato.sdk.banner.widget.BannerView
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.lifecycle.Lifecycling
import com.smaato.sdk.interstitial.Interstitial
import com.smaato.sdk.nativead.NativeAd
import com.smaato.sdk.nativead.NativeAdRequest
import com.smaato.sdk.video.vast.player.VastVideoPlayerPresenter
import com.vungle.warren.Vungle
import java.util.Date

public class AdTask(target: Any, kind: Int) : Runnable {
	@JvmField
	val target: Any
	@JvmField
	val kind: Int
	
	init {
		this.target = target
		this.kind = kind
	}
	
	override fun run() {
		
		when (kind) {
			0 -> {
				val dialog: ShareVideoDialog = target as ShareVideoDialog
				// The double-bang throws NullPointerException if the dialog has no rewarded helper
				// yet.
				dialog.rewardedAdUtils!!.show()
			}
			1 -> {
				val vungle: BannerMobileFuse = target as BannerMobileFuse
				vungle.initAndLoad()
			}
			2 -> {
				val smaato: FullSmaato = target as FullSmaato
				// Without a statistics API this kind neither loads nor reports anything, so the
				// caller gets no callback.
				if (StatManager.getInstance().statisticsApi == null) {
					// statistics not ready: nothing is loaded
				} else if (TextUtils.isEmpty(smaato.adid)) {
					L.log(StringDecoder.decode(-2567927715674478443L))
					smaato.loader.loadads(smaato.request)
				} else {
					// Without an activity the cache is skipped and the request goes straight back
					// to the loader.
					if (smaato.activity == null) {
						smaato.loader.loadads(smaato.request)
						return
					}
					var fullAd: FullSmaato? = FullSmaato.adCache.get(smaato.adid)
					if (fullAd != null) {
						// a cached ad is reused for up to 30 minutes
						if (System.currentTimeMillis() - fullAd!!.loadTime < 1000 * 60 * 30 && fullAd!!.ad != null && fullAd!!.ad!!.isAvailableForPresentation) {
							// The cached ad takes over the current task's activity, name, status,
							// loader and request, so later events reach the current caller rather
							// than the one that loaded it.
							fullAd!!.activity = smaato.activity
							fullAd!!.senseName = smaato.senseName
							fullAd!!.adsStatus = smaato.adsStatus
							fullAd!!.loader = smaato.loader
							fullAd!!.request = smaato.request
							L.log(StringDecoder.decode(-2567927823048660843L) + Date(fullAd!!.loadTime))
							if (smaato.request.adsCallback != null) {
								// No network load happens on a hit; the cached ad itself is passed
								// to the callback.
								smaato.request.adsCallback.onAdLoadWithAdid(fullAd!!, null, smaato.adsStatus, smaato.senseName, smaato.adid)
							}
							return
						} else {
							L.log(StringDecoder.decode(-2567927956192647019L))
							// An entry older than 1,800,000 ms or not presentable is evicted, for
							// example one loaded 31 minutes ago (1,860,000 ms), and a fresh load
							// follows.
							FullSmaato.adCache.remove(smaato.adid)
						}
					}
					try {
						// A throwing loadAd is only printed, so no fallback to the loader happens
						// here.
						Interstitial.loadAd(smaato.adid, FullSmaato.SmaatoEventListener(smaato))
					} catch (exception: Exception) {
						exception.printStackTrace()
					}
				}
			}
			3 -> {
				val mobileFuse: NativeMobileFuse = target as NativeMobileFuse
				NativeMobileFuse.initAndLoad(mobileFuse)
			}
			4 -> {
				val smaato: BannerSmaato = target as BannerSmaato
				
				if (TextUtils.isEmpty(smaato.adid)) {
					StringDecoder2.decode(-146214628133117L)
					AdConfigHolder.getSharedInstance().adConfig
					smaato.loader.loadNext(smaato.request)
				} else {
					val smaatoBanner: BannerView = BannerView(smaato.activity)
					smaato.smaatoBanner = smaatoBanner
					smaatoBanner.setEventListener(BannerSmaatoEventListener(smaato))
					// Banner-type targets get a 320x50 ad, everything else a 300x250 rectangle.
					smaatoBanner.loadAd(smaato.adid, if (smaato.isBanner()) BannerAdSize.XX_LARGE_320x50 else BannerAdSize.MEDIUM_RECTANGLE_300x250)
				}
			}
			5 -> {
				val smaato: NativeSmaato = target as NativeSmaato
				if (TextUtils.isEmpty(smaato.adid)) {
					StringDecoder2.decode(-38539798022397L)
					AdConfigHolder.getSharedInstance().adConfig
					smaato.loader.loadNext(smaato.request)
				} else {
					val adRequest: NativeAdRequest = NativeAdRequest.builder().adSpaceId(smaato.adid).shouldReturnUrlsForImageAssets(false).build()
					try {
						// If the SDK call throws, the request moves to the loader's next source,
						// itself guarded so a second failure is only printed.
						NativeAd.loadAd(Lifecycling.of(smaato.activity), adRequest, NativeSmaato.SmaatoNativeListener(smaato))
					} catch (e: Exception) {
						e.printStackTrace()
						try {
							smaato.loader.loadNext(smaato.request)
						} catch (e1: Exception) {
							e1.printStackTrace()
						}
					}
				}
			}
			6 -> {
				val vungle: RewardedVungle = target as RewardedVungle
				val rewardedCache = RewardedVungle.cache
				if (TextUtils.isEmpty(vungle.adid)) {
					StringDecoder2.decode(-106447525939453L)
					AdConfigHolder.getSharedInstance().adConfig
					vungle.loader.loadNext(vungle.request)
				} else if (AdConfigHolder.getSharedInstance().adConfig == null) {
					StringDecoder2.decode(-106572079991037L)
					AdConfigHolder.getSharedInstance().adConfig
					vungle.loader.loadNext(vungle.request)
				} else {
					// The cache hit uses the same 1,800,000 ms window, and it needs a non-null
					// vungleRwardedAd.
					var rewardedAd: RewardedVungle? = rewardedCache.get(vungle.adid)
					if (rewardedAd != null) {
						// a cached ad is reused for up to 30 minutes
						if (System.currentTimeMillis() - rewardedAd!!.loadTime < 1000 * 60 * 30 && rewardedAd?.vungleRwardedAd != null) {
							// As with interstitials, the reused ad is rebound to the current
							// task's context before being reported.
							rewardedAd!!.activity = vungle.activity
							rewardedAd!!.page = vungle.page
							rewardedAd!!.adsStatus = vungle.adsStatus
							rewardedAd!!.loader = vungle.loader
							rewardedAd!!.request = vungle.request
							StringDecoder2.decode(-106761058552061L)
							Date(rewardedAd!!.loadTime).toString()
							AdConfigHolder.getSharedInstance().adConfig
							val vungleRequest: AdListener2? = vungle.request.loader
							if (vungleRequest != null) {
								vungle.adsStatus
								vungle.page
								vungle.adid
								// If the request has no listener the hit is still consumed and
								// nothing is reported.
								vungleRequest.onAdViewReady(rewardedAd!!, null)
							}
							return
						} else {
							StringDecoder2.decode(-106911382407421L)
							AdConfigHolder.getSharedInstance().adConfig
							rewardedCache.remove(vungle.adid)
						}
					}
					if (Vungle.isInitialized()) {
						vungle.startTimeout()
						Vungle.loadAd(vungle.adid, RewardedVungle.LoadCallback(vungle))
					} else {
						StringDecoder2.decode(-107010166655229L)
						AdConfigHolder.getSharedInstance().adConfig
						// When Vungle is not initialized the target is destroyed before the
						// request moves to the loader's next source.
						vungle.onDestroy()
						try {
							vungle.loader.loadNext(vungle.request)
						} catch (e: Exception) {
							e.printStackTrace()
						}
					}
				}
			}
			7 -> {
				// Kinds 7 to 9 and every other value only forward target to a static method of its
				// own class.
				val nativeUnified: m1 = target as m1
				m1.e(nativeUnified)
			}
			8 -> {
				InMobiUnifiedIdService.a(target as InMobiUserDataModel)
			}
			9 -> {
				BannerViewLoader.OooOo0(target as BannerViewLoader)
			}
			else -> VastVideoPlayerPresenter.OooO0Oo(target as VastVideoPlayerPresenter)
		}
	}
}
