/*
 * Loads a Yahoo native ad for one ad task and binds its parts into a caller's layout. The
 * companion loadNativeAd creates the NativeAd, tags it with this task through AdTaskHolder and
 * starts the load. LoadListener holds no task reference and finds the task through that tag when
 * the SDK calls back. On success the ad is stored and the dispatcher is told it is ready; on error
 * the loader moves on to the next ad. verizonParseAssets then fills the views, and onDestroy
 * releases the ad.
 */
package com.github.mitefen.nativead

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.callback.AdLoadTask
import ads.crypto.StringDecoder2
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.yahoo.ads.AdException
import com.yahoo.ads.VideoPlayerView
import com.yahoo.ads.nativeplacement.NativeAd
import com.yahoo.ads.nativeplacement.NativePlacementConfig
import com.yahoo.ads.yahoonativecontroller.NativeImageComponent
import com.yahoo.ads.yahoonativecontroller.NativeTextComponent
import com.yahoo.ads.yahoonativecontroller.NativeVideoComponent

internal class NativeVerizon(
    activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

    /**
     * Set by LoadListener.onLoaded and released in onDestroy; null before a load succeeds and
     * after teardown.
     */
    var verizonAdNative: NativeAd? = null

    companion object {
        @JvmStatic
        fun loadNativeAd(verizon: NativeVerizon) {
            // An empty adid leaves no placement to request, so the config is initialized and the
            // loader skips straight to the next ad in the chain.
            if (TextUtils.isEmpty(verizon.adid)) {
                AdInitializer.initAdConfig()
                verizon.loader.loadNextAd(verizon.request)
                return
            }
            // Specify the view templates in use in priority order
            val viewTemplates = arrayOf(StringDecoder2.decode(-40055921477885L), StringDecoder2.decode(-40107461085437L))
            val adListener = LoadListener()
            val config = NativePlacementConfig(verizon.adid, null, *viewTemplates)
            // The tag must be registered before load, because LoadListener can reach this task
            // only through getVerizonTag on the NativeAd it is handed.
            AdTaskHolder.setVerizonTag(NativeAd(verizon.activity, verizon.adid, adListener), verizon).load(config)
        }
    }

    /**
     * Does not load directly: it posts an AdLoadTask with this task and 6 to the UI thread, and
     * the !! throws if StatManager has no instance.
     */
    override fun load() {
        // 加载广告
        StatManager.getInstance()!!.postRunOnUiThread(AdLoadTask(this, 6))
    }

    /**
     * Binds each component the ad supplies to its view in adContent, then registers adContent as
     * the ad's container. A component the ad lacks is skipped. If nativeAd is null, nothing is
     * bound or registered. A null adContent throws at the first component found.
     */
    fun verizonParseAssets(adContent: ViewGroup?, nativeAd: NativeAd?) {
        // Get native component references from placement
        (nativeAd?.getComponent(StringDecoder2.decode(-39643604617469L)) as NativeImageComponent?)?.prepareView(adContent!!.findViewById<ImageView>(R.id.i_icon))
        // 标题
        (nativeAd?.getComponent(StringDecoder2.decode(-39686554290429L)) as NativeTextComponent?)?.prepareView(adContent!!.findViewById<TextView>(R.id.i_title))
        // 描述
        (nativeAd?.getComponent(StringDecoder2.decode(-39712324094205L)) as NativeTextComponent?)?.prepareView(adContent!!.findViewById<TextView>(R.id.i_desc))
        // CTA按钮
        (nativeAd?.getComponent(StringDecoder2.decode(-39759568734461L)) as NativeTextComponent?)?.prepareView(adContent!!.findViewById<TextView>(R.id.i_cta))
        // 广告选择 图片/视频 模板
        var isChoiceImage = false
        // 静态图主图
        (nativeAd?.getComponent(StringDecoder2.decode(-39781043570941L)) as NativeImageComponent?)?.let {
            // The main image goes into a new ImageView that fills i_ani_panel; -1 is MATCH_PARENT
            // for both width and height.
            val aniIcon = ImageView(activity)
            aniIcon.scaleType = ImageView.ScaleType.FIT_XY
            it.prepareView(aniIcon)
            (adContent!!.findViewById<LinearLayout>(R.id.i_ani_panel)).addView(aniIcon, LinearLayout.LayoutParams(-1, -1));
            isChoiceImage = true
        }
        // 视频主图
        val videoComponent = nativeAd?.getComponent(StringDecoder2.decode(-39823993243901L)) as NativeVideoComponent?
        if (!isChoiceImage) {
            videoComponent?.let {
                val videoPlayerView = VideoPlayerView(activity)
                it.prepareView(videoPlayerView)
                (adContent!!.findViewById<LinearLayout>(R.id.i_ani_panel)).addView(videoPlayerView, LinearLayout.LayoutParams(-1, -1));
            }
        }
        // 广告标签
        (nativeAd?.getComponent(StringDecoder2.decode(-39849763047677L)) as NativeTextComponent?)?.prepareView(adContent!!.findViewById<TextView>(R.id.i_label))
        // Runs even when no component was found, as long as nativeAd is not null.
        nativeAd?.registerContainerView(adContent)
    }

    /**
     * A second call finds verizonAdNative null and only repeats the base teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Remember to unload the NativeAd when done
        verizonAdNative?.destroy()
        verizonAdNative = null
    }

    /**
     * In onLoaded and onError, the NativeAd is mapped back to its task through AdTaskHolder; if no
     * tag is found, each step becomes a no-op.
     */
    class LoadListener : NativeAd.NativeAdListener {
        override fun onLoaded(nativeAd: NativeAd) {
            val verizon = AdTaskHolder.getVerizonTag(nativeAd)
            verizon?.loadTime = System.currentTimeMillis()
            // The ad is stored before the destroyed check, so that onDestroy, if taken, also
            // destroys the ad that just loaded.
            verizon?.verizonAdNative = nativeAd
            StatManager.getInstance()?.postRunOnUiThread {
                // If the activity or the task was torn down during loading, the ad is discarded
                // instead of being reported ready.
                if (verizon?.activity?.isDestroyed == true || verizon?.isDestroy == true) {
                    verizon?.onDestroy()
                } else {
                    verizon?.request?.dispatchListener?.onAdViewReady(verizon, null)
                }
            }
        }

        /**
         * Ad events are ignored.
         */
        override fun onEvent(nativeAd: NativeAd, source: String?, eventId: String, arguments: Map<String, Any>?) {
        }

        override fun onError(nativeAd: NativeAd, adException: AdException) {
            val verizon = AdTaskHolder.getVerizonTag(nativeAd)
            // The failed task is torn down first, then the loader falls back to the next ad. Any
            // exception from that fallback is printed and swallowed, so it does not escape the SDK
            // callback.
            verizon?.onDestroy()
            try {
                verizon?.loader?.loadNextAd(verizon.request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
