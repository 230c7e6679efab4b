/*
 * Base for native ad tasks: it hands every constructor argument to AdTask and adds a load
 * timestamp plus empty pause and resume hooks that subclasses may override.
 */
package com.github.mitefen.nativead

import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.ads6.AdTask
import android.app.Activity
import com.common.statistics.repository.beans.AdsStatus

public abstract class BaseNativeUtils : AdTask {
    public constructor(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : super(activity, page, adid, adsStatus, loader, request)

    /**
     * Starts at 0; nothing in these files assigns it.
     */
    public var loadTime: Long = 0

    public open fun onPause() {
    }

    public open fun onResume() {
    }
}
