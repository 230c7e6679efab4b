package ads.tasks

import com.github.mitefen.banner.BannerVerizon
import com.github.mitefen.full.FullCustom
import com.github.mitefen.nativead.NativeCustom
import com.github.mitefen.open.OpenAdmob
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity

/** The load steps the ad units post to the UI thread, chosen by kind. */
class AdDispatchTask(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as RandomSongActivity).lottieAnimation?.playAnimation()
            4 -> BannerVerizon.showBanner(target as BannerVerizon)
            5 -> {
                // A custom slot's "ad id" is a JSON map of media keys to cached files; it is ready
                // as soon as that is parsed, as RewardedCustom does.
                val full = target as FullCustom
                full.urlMapping = Gson().fromJson(full.adsStatus.adid, object : TypeToken<Map<String, String>>() {}.type)
                full.isFinishLoad = true
                full.request.dispatchListener?.onAdViewReady(full, null)
            }
            6 -> {
                val custom = target as NativeCustom
                custom.request.dispatchListener?.onAdViewReady(custom, null)
            }
            7 -> {
                val open = target as OpenAdmob
                AppOpenAd.load(open.activity, open.adid, AdRequest.Builder().build(), OpenAdmob.LoadCallback(open))
            }
        }
    }
}
