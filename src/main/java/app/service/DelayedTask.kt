/*
 * A Runnable that selects a single action by an integer code and applies it to a target object.
 * Each branch casts the target to the type that its code expects. Code 2 attaches a native ad view
 * to the ad's parent layout and then notifies the request's listener. Every code above 7 falls
 * through to the MraidInteractor branch.
 */
package app.service

import com.rensavo.loop.maker.tap.R
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.rewarded.overlay.AdConfigHolder.AppServicesHolder
import app.statistics.SettingsProvider
import ads.crypto.StringDecoder2
import com.common.statistics.utils.action.Action0
import com.github.mitefen.full.FullVerizon
import com.github.mitefen.nativead.NativeMobfoxWeb
import com.github.mitefen.rewarded.RewardedMobileFuse
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import com.inmobi.media.b6
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor

/**
 * The value of type decides how target is cast: 0 is Action0, 1 is FullVerizon, 2 is
 * NativeMobfoxWeb, 3 to 7 are the other classes named below, and any other value is
 * MraidInteractor.
 */
class DelayedTask(val target: Any, val type: Int) : Runnable {
    override fun run() {
        // A target that does not match its code causes a ClassCastException here.
        when (type) {
            0 -> (target as Action0).call()
            1 -> FullVerizon.showAd(target as FullVerizon)
            2 -> {
                val ad = target as NativeMobfoxWeb
                val decoded = StringDecoder2.decode(-34639967717629L)
                val handle = AppServicesHolder.getInstance().adHandle

                // A destroyed activity or ad is torn down before any view is inflated, so nothing
                // is attached to a dead window.
                if (ad.activity.isDestroyed || ad.isDestroy) {
                    ad.onDestroy()
                    val decoded2 = StringDecoder2.decode(-34725867063549L)
                    val handle3 = AppServicesHolder.getInstance().adHandle
                    return
                }

                val inflater = LayoutInflater.from(ad.activity)
                val style = ad.request.displayCount
                // The view stays null for any style other than 0, 1 or 2.
                var view: RelativeLayout? = null

                // the layout depends on the native style of the request
                if (style == 0) {
                    view = inflater.inflate(R.layout.mobfox_native0, null, false) as RelativeLayout
                } else if (style == 1) {
                    view = inflater.inflate(R.layout.mobfox_native1, null, false) as RelativeLayout
                } else if (style == 2) {
                    view = inflater.inflate(R.layout.mobfox_native2, null, false) as RelativeLayout
                }

                val handle2 = AppServicesHolder.getInstance().adHandle
                // When a handle exists, the view is dereferenced with !!, which requires style to
                // be 0, 1 or 2. A style of 5, for example, would throw a NullPointerException
                // here.
                if (handle2 != null) {
                    val act = ad.activity
                    val configHandle = handle2 as SettingsProvider

                    // The tap area is shown and wired to the listener that createBanner returns
                    // for the ad's activity.
                    view!!.findViewById<View>(R.id.fan_taap_area).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.fan_taap_area).setOnClickListener(configHandle.createBanner( act))
                }

                // The view keeps its content size and is centered inside the FrameLayout parent.
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.gravity = Gravity.CENTER
                // Inserting at index 0 places the view beneath the parent's existing children.
                ad.parentLayout!!.addView(view, 0, params)

                // Runs only after the view is attached, so the asset parsing can find its views
                // inside parentLayout.
                NativeMobfoxWeb.mobfoxParseAssets(ad, ad.parentLayout)

                // Without a dispatch listener the view is still added, but nobody is told that it
                // is ready.
                val listener = ad.request.dispatchListener
                if (listener != null) {
                    val parent = ad.parentLayout
                    ad.adsStatus
                    ad.page
                    ad.adid
                    listener.onAdViewReady(ad, parent)
                }

            }
            3 -> RewardedMobileFuse.initMobileFuse(target as RewardedMobileFuse)
            4 -> WorkInitializer.OooO0O0(target as WorkInitializer)
            5 -> FirebaseInstallations.OooO0O0(target as FirebaseInstallations)
            6 -> b6.d(target as b6)
            7 -> BannerViewLoader.OooOO0(target as BannerViewLoader)
            else -> (target as MraidInteractor).handleVisibilityParamsCheck()
        }
    }
}
