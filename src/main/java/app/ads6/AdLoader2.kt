package app.ads6

import android.text.TextUtils
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.github.mitefen.banner.*
import com.github.mitefen.full.*
import com.github.mitefen.nativead.*
import com.github.mitefen.open.OpenAdmob
import com.github.mitefen.open.OpenMax
import com.github.mitefen.open.OpenMintegral
import com.github.mitefen.rewarded.*

/**
 * Walks a placement's ad list: loadNextAd starts the unit for the next entry whose network is
 * present and not locked; a unit that fails or times out calls it again. When the list is used
 * up, the dispatcher's listener hears onAdLoadFailed.
 */
class AdLoader2 {

    fun loadNextAd(request: AdDispatcher) {
        while (true) {
            val status = request.nextAd()
            if (status == null) {
                request.dispatchListener?.onAdLoadFailed()
                return
            }
            if (TextUtils.isEmpty(status.adid) || isLocked(status.name)) continue
            val task = create(status, request) ?: continue
            task.load()
            return
        }
    }

    fun loadNext(request: AdDispatcher) = loadNextAd(request)

    fun load(request: AdDispatcher) = loadNextAd(request)

    fun loadads(request: AdDispatcher) = loadNextAd(request)

    fun loadAd(request: AdDispatcher) = loadNextAd(request)

    fun onFailed(request: AdDispatcher) = loadNextAd(request)

    private fun isLocked(name: Int): Boolean {
        val api = StatManager.getInstance().statisticsApi
        return api != null && api.isAdLocked(PlatformName.getName(name))
    }

    private fun create(s: AdsStatus, r: AdDispatcher): AdTask? {
        val m = StatManager.getInstance()
        val a = r.activity
        val p = r.page
        val id = s.adid
        val native = s.type == PlatformType.NATIVE || s.type == PlatformType.NATIVE_FULL
        val banner = s.type == PlatformType.BANNER || s.type == PlatformType.MREC
        val full = s.type == PlatformType.FULL
        val rewarded = s.type == PlatformType.REWARDED
        val open = s.type == PlatformType.OPEN
        return when (s.name) {
            PlatformName.CUSTOM -> when {
                banner -> BannerCustom(a, p, id, s, this, r)
                full -> FullCustom(a, p, id, s, this, r)
                native -> NativeCustom(a, p, id, s, this, r)
                rewarded -> RewardedCustom(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.BACK_FILL -> when {
                banner -> BannerMobfoxWeb(a, p, id, s, this, r)
                full -> FullMobfoxWeb(a, p, id, s, this, r)
                native -> NativeMobfoxWeb(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.ADMOB -> if (!m.isHasAdmobSDK) null else when {
                banner -> BannerAdmob(a, p, id, s, this, r)
                full -> FullAdmob(a, p, id, s, this, r)
                native -> NativeAdmob(a, p, id, s, this, r)
                rewarded -> RewardedAdmob(a, p, id, s, this, r)
                open -> OpenAdmob(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.MOBFOX -> when {
                banner -> BannerMobfox(a, p, id, s, this, r)
                full -> FullMobfox(a, p, id, s, this, r)
                native -> NativeMobfox(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.IRONSOURCE -> if (!m.isHasIronSourceSDK) null else when {
                banner -> BannerIronSource(a, p, id, s, this, r)
                full -> FullIronSource(a, p, id, s, this, r)
                rewarded -> RewardedIronSource(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.SMAATO -> if (!m.isHasSmaato) null else when {
                banner -> BannerSmaato(a, p, id, s, this, r)
                full -> FullSmaato(a, p, id, s, this, r)
                native -> NativeSmaato(a, p, id, s, this, r)
                rewarded -> RewardedSmaato(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.ADCOLONY -> if (!m.isHasAdcolonySDK) null else when {
                banner -> BannerAdcolony(a, p, id, s, this, r)
                full -> FullAdcolony(a, p, id, s, this, r)
                rewarded -> RewardedAdcolony(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.VERIZON_MEDIA -> if (!m.isHasYahooSDK) null else when {
                s.type == PlatformType.NATIVE_FULL -> FullNativeVerizon(a, p, id, s, this, r)
                banner -> BannerVerizon(a, p, id, s, this, r)
                full -> FullVerizon(a, p, id, s, this, r)
                native -> NativeVerizon(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.MAX -> if (!m.isHasMax) null else when {
                banner -> BannerMax(a, p, id, s, this, r)
                full -> FullMax(a, p, id, s, this, r)
                native -> NativeMax(a, p, id, s, this, r)
                rewarded -> RewardedMax(a, p, id, s, this, r)
                open -> OpenMax(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.UNITY -> when {
                banner -> BannerUnity(a, p, id, s, this, r)
                full -> FullUnity(a, p, id, s, this, r)
                rewarded -> RewardedUnity(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.MINTEGRAL -> if (!m.isHasMintegralSDK) null else when {
                banner -> BannerMintegral(a, p, id, s, this, r)
                full -> FullMintegral(a, p, id, s, this, r)
                native -> NativeMintegral(a, p, id, s, this, r)
                rewarded -> RewardedMintegral(a, p, id, s, this, r)
                open -> OpenMintegral(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.PANGLE -> if (!m.isHasPangleSDK) null else when {
                banner -> BannerPangle(a, p, id, s, this, r)
                full -> FullPangle(a, p, id, s, this, r)
                native -> NativePangle(a, p, id, s, this, r)
                rewarded -> RewardedPangle(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.INMOBI -> if (!m.isHasInmobiSDK) null else when {
                banner -> BannerInmobi(a, p, id, s, this, r)
                full -> FullInmobi(a, p, id, s, this, r)
                native -> NativeInmobi(a, p, id, s, this, r)
                rewarded -> RewardedInmobi(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.VUNGLE -> if (!m.isHasVungleSDK) null else when {
                full -> FullVungle(a, p, id, s, this, r)
                rewarded -> RewardedVungle(a, p, id, s, this, r)
                else -> null
            }
            PlatformName.MOBILE_FUSE -> if (!m.isHasMobileFuseSDK) null else when {
                banner -> BannerMobileFuse(a, p, id, s, this, r)
                native -> NativeMobileFuse(a, p, id, s, this, r)
                rewarded -> RewardedMobileFuse(a, p, id, s, this, r)
                else -> null
            }
            else -> null
        }
    }
}
