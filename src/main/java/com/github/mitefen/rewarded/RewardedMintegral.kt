/*
 * Wraps a Mintegral rewarded-video handler as one rewarded ad source built on BaseRewardedAdUtils.
 * Loading is handed to the UI thread through StatManager with an AdEventRunnable. Showing goes
 * ahead only once the handler in mMBRewardVideoHandler reports ready. RewardedMintegralListener
 * reads this object's page, adsStatus, request and loader to report SDK events and to fall through
 * to the next ad.
 */
package com.github.mitefen.rewarded

import android.app.Activity
import app.festival.DeviceInfo
import app.sync.CommonUtils
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import ads.crypto.StringDecoder2
import com.rensavo.loop.maker.tap.ui.dialog.AdEventRunnable
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.mbridge.msdk.out.MBRewardVideoHandler

class RewardedMintegral(
    activity: Activity,
    page: String,
    adid: String,
    adsStatus: AdsStatus,
    loader: AdLoader2,
    request: AdDispatcher,
) : BaseRewardedAdUtils(activity, page, adid, adsStatus, loader, request) {

    var mMBRewardVideoHandler: MBRewardVideoHandler? = null

    init {
        CommonUtils.checkParameters(
            -91556874324221L, activity, -91595529029885L, page,
            -91617003866365L, adid, -91638478702845L, adsStatus,
            -91681428375805L, loader, -91711493146877L, request
        )
    }

    override fun load() {
        StatManager.getInstance().postRunOnUiThread(AdEventRunnable(this,4))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The pending load timeout is cancelled after the base teardown, and a load failure in the
        // listener relies on this.
        cancelTimeout()
    }

    override fun show() {
        // If the handler is null or not ready, show does nothing and nothing is reported.
        if (mMBRewardVideoHandler?.isReady == true) {
            val advertisingId = DeviceInfo.getAdvertisingId(activity)
            mMBRewardVideoHandler!!.show(advertisingId, StringDecoder2.decode(-91745852885245L))
        }
    }

}
