/*
 * Base for app-open ad tasks: it adds a layout slot, a load timestamp and a cache lifetime to
 * AdTask, and requires subclasses to implement show().
 */
package com.github.mitefen.open

import android.app.Activity
import android.view.ViewGroup
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.ads6.AdTask
import com.common.statistics.repository.beans.AdsStatus

abstract class BaseOpenUtils(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher
) : AdTask(activity, page, adid, adsStatus, loader, request) {

    var adLayout: ViewGroup? = null
    /**
     * Zero until a subclass records the load time in milliseconds.
     */
    var loadTime: Long = 0
    /**
     * 60 * 30 * 1000 = 1,800,000 ms, which is thirty minutes. The product is computed as Int, well
     * within range, then widened to Long.
     */
    var maxCacheTime: Long = (60 * 30 * 1000).toLong()

    /**
     * 显示广告
     */
    abstract fun show()
}
