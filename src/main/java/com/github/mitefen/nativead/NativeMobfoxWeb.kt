package com.github.mitefen.nativead

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ads5.AdRequester
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.callbacks2.ActionDispatcher2
import app.callbacks2.DiscoveryResultAction
import app.service.DelayedTask
import app.ui.click.TargetClickListener
import com.bumptech.glide.Glide
import com.common.statistics.api.StatManager
import com.common.statistics.beans.MobfoxNativeData
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.action.Action1
import com.github.mitefen.R
import com.github.mitefen.views.VisibilityContainer
import com.google.gson.Gson

/**
 * Native ad fetched as JSON from the ad server (AdRequester). The parsed assets are shown by
 * DelayedTask (kind 2) in parentLayout, whose first showing fires the impression tracker
 * (ActionDispatcher2); a click (TargetClickListener kind 4) opens linkUrl. A failure goes to
 * DiscoveryResultAction (kind 1), which hands the request on.
 */
class NativeMobfoxWeb(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) :
    BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {
    var title: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var ctaLabel: String? = null
    var linkUrl: String? = null
    var clickTrackers: List<String?>? = null
    var impTrackers: List<String?>? = null
    var lastUpdateTime = 0L
    var parentLayout: VisibilityContainer? = null

    override fun load() {
        val onError = DiscoveryResultAction<Any?>(this, 1)
        StatManager.getInstance().postRunOnUiThread {
            try {
                AdRequester.AdRequestHelper.sendAdRequest(
                    activity, PlatformType.getName(adsStatus.type), adid, page,
                    AdRequester.AdRequestHelper.getUserAgent(activity),
                    activity.resources.displayMetrics.widthPixels, 0,
                    Action1<String> { onResponse(it, onError) }, Action1<Exception> { onError.call(it) }
                )
            } catch (e: Exception) {
                onError.call(e)
            }
        }
    }

    private fun onResponse(json: String?, onError: Action1<Any?>) {
        try {
            val data = Gson().fromJson(json, MobfoxNativeData::class.java)
            if (data == null || !TextUtils.isEmpty(data.error)) throw Exception(data?.error ?: "empty response")
            val native = data.adm?.nativeE ?: throw Exception("no native ad")
            impTrackers = native.imptrackers
            linkUrl = native.link?.url
            clickTrackers = native.link?.clicktrackers
            for (asset in native.assets ?: emptyList()) {
                when (asset.id) {
                    29901L -> title = asset.title?.text
                    29903L -> iconUrl = asset.img?.url
                    29904L -> description = asset.data?.value
                    299014L -> ctaLabel = asset.data?.value
                }
            }
        } catch (e: Exception) {
            onError.call(e)
            return
        }
        StatManager.getInstance().postRunOnUiThread {
            parentLayout = VisibilityContainer(activity).also {
                it.visibilityChangeListener = ActionDispatcher2<Boolean>(this, 2)
            }
            DelayedTask(this, 2).run()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        parentLayout?.visibilityChangeListener = null
    }

    companion object {
        /** Fills the inflated native layout in [layout] with the ad's assets and its click. */
        @JvmStatic
        fun mobfoxParseAssets(ad: NativeMobfoxWeb, layout: ViewGroup?) {
            if (layout == null) return
            layout.findViewById<TextView>(R.id.title_view)?.text = ad.title
            layout.findViewById<TextView>(R.id.description_view)?.text = ad.description
            layout.findViewById<TextView>(R.id.action_view)?.let { if (ad.ctaLabel != null) it.text = ad.ctaLabel }
            layout.findViewById<ImageView>(R.id.icon_view)?.let { icon ->
                if (!TextUtils.isEmpty(ad.iconUrl)) Glide.with(ad.activity).load(ad.iconUrl).into(icon)
            }
            layout.setOnClickListener(TargetClickListener(ad, 4))
        }
    }
}
