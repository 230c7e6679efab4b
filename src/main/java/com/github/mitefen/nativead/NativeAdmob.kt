/*
 * Holds an AdMob native ad for one AdTask. load posts an AdSdkLoadRunnable with argument 4 to the
 * UI thread through StatManager, and onDestroy releases the ad.
 */
package com.github.mitefen.nativead

import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import android.app.Activity
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.google.android.gms.ads.nativead.NativeAd
import ads.launcher.AdSdkLoadRunnable

public class NativeAdmob : BaseNativeUtils {
    @JvmField
    public var nativeAd: NativeAd? = null

    public constructor(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : super(activity, page, adid, adsStatus, loader, request)

    public override fun load() {
        // The !! throws a NullPointerException if StatManager.getInstance() returns null.
        StatManager.getInstance()!!.postRunOnUiThread(AdSdkLoadRunnable(this, 4))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // The null check and the reset below make onDestroy safe to repeat, so destroy is never
        // called twice on the same NativeAd.
        if (this.nativeAd != null) {
            val nativeAd2: NativeAd = this.nativeAd!!
            nativeAd2.destroy()
            this.nativeAd = null
        }
    }
}
