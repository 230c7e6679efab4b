/*
 * Native ad task whose payload is a PlatformMessage. load posts an AdDispatchTask with argument 6
 * to the UI thread, and onDestroy clears the message after the base cleanup.
 */
package com.github.mitefen.nativead

import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import android.app.Activity
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.github.mitefen.beans.PlatformMessage
import ads.tasks.AdDispatchTask

public class NativeCustom : BaseNativeUtils {
    public var platformMessage: PlatformMessage? = null

    public constructor(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : super(activity, page, adid, adsStatus, loader, request)

    public override fun load() {
        // As in NativeAdmob, the !! throws if StatManager has no instance.
        StatManager.getInstance()!!.postRunOnUiThread(AdDispatchTask(this, 6))
    }

    public override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so the base cleanup still sees the message.
        this.platformMessage = null
    }
}
