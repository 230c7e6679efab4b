/*
 * Shows a Mobfox ad rendered in a MobfoxWebView as a banner slot for an AdDispatcher request. load
 * posts an AdLoadRunnable with code 3 to the UI thread. AdLoadedCallback receives the loaded
 * markup: it reports an empty result to its error callback and otherwise posts an AdUiRunnable
 * with code 2 to display it. AdDisplayedCallback receives a display flag, and on the first true
 * value logs, records and counts the impression and notifies the listener. isFirstShow is the
 * state those two steps share.
 */
package com.github.mitefen.banner

import ads.crypto.StringDecoder2
import ads.runner.ErrorCallbackAction
import app.analytics.CochavaEventLogger
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import ads.ui.AdLoadRunnable
import com.rensavo.loop.maker.tap.ui.dialog.AdUiRunnable
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action1
import com.github.mitefen.utils.MobfoxWebView
import com.github.mitefen.views.VisibilityContainer
import android.app.Activity
import android.text.TextUtils

class BannerMobfoxWeb(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus,
    loader: AdLoader2, request: AdDispatcher
) : BaseBannerUtils(activity, page, adid, adsStatus, loader, request) {
    var webView: MobfoxWebView? = null

    var parentLayout: VisibilityContainer? = null

    /**
     * Set only by AdDisplayedCallback, to stop repeated impression reports and counts.
     */
    var isFirstShow = false

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdLoadRunnable(this, 3))
    }

    /**
     * Only delegates to the base class; webView and parentLayout are left untouched here.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    // Receives the loaded ad markup; an empty result is reported as an error.
    class AdLoadedCallback(
        private val errorCallback: ErrorCallbackAction,
        private val web: BannerMobfoxWeb
    ) : Action1<String> {

        override fun call(tag: String) {
            // TextUtils.isEmpty is true for both null and "", so either one becomes an Exception
            // passed to errorCallback and nothing is shown.
            if (TextUtils.isEmpty(tag)) {
                val exception = Exception(StringDecoder2.decode(-150707163924733L))
                errorCallback.call(exception)
                return
            }
            // Non-empty markup is handed with this slot to AdUiRunnable(2, web, tag), which runs
            // on the UI thread.
            StatManager.getInstance().postRunOnUiThread(
                AdUiRunnable(2, web, tag)
            )
        }
    }

    class AdDisplayedCallback(private val web: BannerMobfoxWeb) : Action1<Boolean> {

        override fun call(isFullScreen: Boolean) {
            // A false flag is ignored completely: nothing is logged, notified or counted.
            if (isFullScreen) {
                StringDecoder2.decode(-151351409019133L)
                if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                }

                // A destroyed activity stops reporting before isFirstShow is set.
                if (web.activity.isDestroyed) {
                    StringDecoder2.decode(-151437308365053L)
                    if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                    }
                    return
                }

                // Only the first impression is reported.
                if (!web.isFirstShow) {
                    web.isFirstShow = true
                    // Event logging and the stat record need appServicesHolder, but the listener
                    // call and the daily count below run without it.
                    if (AdConfigHolder.sharedInstance.appServicesHolder != null) {
                        CochavaEventLogger.logEventWithFourParams(
                            StringDecoder2.decode(-151467373136125L),
                            StringDecoder2.decode(-151484553005309L),
                            web.page,
                            StringDecoder2.decode(-151506027841789L),
                            PlatformName.getName(web.adsStatus.name),
                            StringDecoder2.decode(-151548977514749L),
                            PlatformType.getName(web.adsStatus.type),
                            StringDecoder2.decode(-151583337253117L),
                            StringDecoder2.decode(-151634876860669L)
                        )
                        StatUploader.saveRecordWithDefaults(
                            web.page,
                            web.activity,
                            StringDecoder2.decode(-151669236599037L),
                            PlatformName.getName(web.adsStatus.name),
                            PlatformType.getName(web.adsStatus.type),
                            web.adid
                        )
                    }
                    if (web.request.dispatchListener != null) {
                        web.request.dispatchListener!!.onAdShow()
                    }
                    // The daily count rises after the listener hears onAdShow, once per
                    // BannerMobfoxWeb instance.
                    web.request.incrementTodayCount()
                }
            }
        }
    }
}
