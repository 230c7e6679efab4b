/*
 * Runs one of three actions, chosen by index, when the callback fires with a value. Index 0 shows
 * or hides a view, and index 1 marks a full-screen activity finished and queues a dispatch task.
 * Any other index builds a banner or native ad view: it inflates a layout, adds an image or video
 * loaded from files in a cache subfolder, and wires the click and remove-ad handlers. It then
 * hands the view to the request's dispatch listener, logs and records the impression and raises
 * the daily count. Failures in that last path are caught and only printed.
 */
package app.ads2

import com.rensavo.loop.maker.tap.R
import ads.crypto.StringDecoder2
import ads.fullscreen.FullAdDispatchTask
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ads3.AdClickDispatcher
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder
import app.statistics.SettingsProvider
import com.rensavo.loop.maker.tap.App
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.ui.MobfoxFullActivity
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action1
import com.github.mitefen.banner.BannerCustom
import com.github.mitefen.custom.CustomAdMediaView
import java.io.File

/**
 * The type of type depends on index: a View for 0, a MobfoxFullActivity for 1, and a BannerCustom
 * otherwise. A mismatched cast throws, and only the last branch catches it.
 */
class AdActionHandler(@JvmField val type: Any, @JvmField val index: Int) : Action1<Any> {
    override fun call(t: Any?) {
        when (index) {
            // t must be a non-null Boolean: true gives GONE, which also frees the view's layout
            // space, and false gives VISIBLE.
            0 -> {
                (type as View).visibility = if (t as Boolean) View.GONE else View.VISIBLE
            }

            1 -> {

                (type as MobfoxFullActivity).isFinished = true
                // The flag is set before the task is posted, so the task, run later on the UI
                // thread, already sees the activity as finished.
                StatManager.getInstance()
                    .postRunOnUiThread(FullAdDispatchTask(0)
                    )
            }

            else -> {

                val bannerCustom = type as BannerCustom
                // The map's keys are the platform message's mediaImage or mediaVideo names, and
                // its values are file names resolved inside the cache subfolder built below.
                val value = t as Map<*, *>
                try {
                    // When the host activity is already destroyed, no layout is inflated and no
                    // listener, log or count is touched.
                    if (bannerCustom.activity.isDestroyed) {

                        val className = bannerCustom.activity.javaClass.toString()
                        StringDecoder2.decode(-149173860600061L)
                        // 活动已销毁，不执行任何操作
                        val sharedInstance = AdConfigHolder.sharedInstance
                        val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                    } else {
                        val sharedInstance = AdConfigHolder.sharedInstance
                        // If adHandle is null, the !! throws, the catch at the end swallows it,
                        // and the ad is never built or reported.
                        AdConfigHolder.AppServicesHolder.getInstance().adHandle!!
                        val context = App.instance!!
                        val cacheDir = context.cacheDir
                        val dirName = StringDecoder2.decode(-149203925371133L)
                        val dir = File(cacheDir, dirName)
                        val inflater = LayoutInflater.from(context)
                        // Both layouts must hold a native_ad_container frame and may hold a
                        // btn_remove_ad view, since both ids are looked up whichever layout is
                        // used.
                        val binding = if (bannerCustom.isBanner()) {
                            inflater.inflate(R.layout.custom_banner_ad, null)
                        } else {
                            inflater.inflate(R.layout.custom_native_ad, null)
                        }
                        // If the container is missing, the safe calls skip adding media and the
                        // click listener, but reporting still goes ahead.
                        val relativeLayout = binding?.findViewById<FrameLayout>(R.id.native_ad_container)
                        val onclickListener = AdClickDispatcher(1, bannerCustom, context)
                        // Type 0 is an image. Type 1 needs a non-empty mediaVideo, and its file is
                        // looked up under it. Other types add no media view yet still go on to
                        // reporting.
                        if (bannerCustom.platformMessage!!.mediaType == 0) {
                            // The image view joins the container before the file name is checked,
                            // so an unresolved image leaves an empty view in a layout that is
                            // never delivered.
                            val imageView = ImageView(context)
                            relativeLayout?.addView(imageView)
                            // Example: mediaImage "img" with the map {"img" -> "a.png"} loads
                            // <cacheDir>/<subfolder>/a.png into the view through Glide, which
                            // loads it asynchronously.
                            if (value.get(bannerCustom.platformMessage!!.mediaImage) != null) {
                                val image = File(
                                    dir,
                                    value.get(bannerCustom.platformMessage!!.mediaImage) as String
                                )
                                com.bumptech.glide.Glide.with(context)
                                    .load(image).into(imageView)
                            } else {

                                val pageId = bannerCustom.page
                                StringDecoder2.decode(-149276939815165L)
                                val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                                return
                            }
                        } else if (bannerCustom.platformMessage!!.mediaType == 1 && !TextUtils.isEmpty(
                                bannerCustom.platformMessage!!.mediaVideo
                            )
                        ) {
                            val customAdMediaView = CustomAdMediaView(context)

                            // Unlike the image case, the video view is added only after its file
                            // name resolves. A missing name returns before any view is delivered.
                            if (value.get(bannerCustom.platformMessage!!.mediaVideo) != null) {
                                val video = File(
                                    dir,
                                    value.get(bannerCustom.platformMessage!!.mediaVideo) as String
                                )
                                customAdMediaView.setMediaSource(video)
                                relativeLayout?.addView(customAdMediaView)
                            } else {

                                val pageId = bannerCustom.page
                                StringDecoder2.decode(-149315594520829L)
                                val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                                return
                            }
                        }
                        // The listener goes on the whole container, after the media view, so a tap
                        // anywhere on the media is handled.
                        relativeLayout?.setOnClickListener(onclickListener)
                        val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                        if (adHandle != null) {
                            bannerCustom.activity
                            // The remove-ad button appears only when adHandle exists, and the
                            // handle must implement SettingsProvider. Otherwise the cast throws
                            // and the catch below ends the flow.
                            val loadSettings = adHandle as SettingsProvider
                            binding?.findViewById<View?>(R.id.btn_remove_ad)?.let {
                                it.visibility = View.VISIBLE
                                it.setOnClickListener(loadSettings.createBanner(bannerCustom.activity))
                            }
                        }
                        // This re-checks both the banner's own destroy flag and the activity, so a
                        // banner torn down earlier gets no listener calls, logs or count.
                        if (!bannerCustom.isDestroy && !bannerCustom.activity.isDestroyed) {
                            StringDecoder2.decode(-149422968703229L)
                            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                            // With no dispatch listener, the ready and show calls are skipped, but
                            // logging and the daily count still run.
                            val loader = bannerCustom.request.dispatchListener
                            if (loader != null) {
                                bannerCustom.adsStatus
                                bannerCustom.page
                                bannerCustom.adid
                                // onAdViewReady receives the inflated root, not the container, so
                                // the caller gets the remove-ad button too.
                                loader.onAdViewReady(
                                    bannerCustom,
                                    binding as View?
                                )
                            }
                            // The event log and the saved record both need adHandle to be present
                            // at this moment.
                            if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                                CochavaEventLogger.logEventWithFourParams(
                                    StringDecoder2.decode(-149495983147261L),
                                    StringDecoder2.decode(-149513163016445L),
                                    bannerCustom.page,
                                    StringDecoder2.decode(-149534637852925L),
                                    PlatformName.getName(bannerCustom.adsStatus.name),
                                    StringDecoder2.decode(-149577587525885L),
                                    PlatformType.getName(bannerCustom.adsStatus.type),
                                    StringDecoder2.decode(-149611947264253L),
                                    StringDecoder2.decode(-149663486871805L)
                                )

                                // The record stores the page, the activity, a fixed label, the
                                // platform name and type resolved from adsStatus, and the ad id.
                                StatUploader.saveRecordWithDefaults(
                                    bannerCustom.page,
                                    bannerCustom.activity,
                                    StringDecoder2.decode(-149697846610173L),
                                    PlatformName.getName(bannerCustom.adsStatus.name),
                                    PlatformType.getName(bannerCustom.adsStatus.type),
                                    bannerCustom.adid
                                )
                            }
                            // onAdShow always follows onAdViewReady on the same listener, so a
                            // listener can rely on the view existing when it is told of the show.
                            val showLoader = bannerCustom.request.dispatchListener
                            if (showLoader != null) {
                                bannerCustom.adsStatus
                                bannerCustom.page
                                bannerCustom.adid
                                showLoader.onAdShow()
                            }
                            // The daily count rises once per displayed ad, whether or not any
                            // listener or handle was present.
                            bannerCustom.request.incrementTodayCount()
                            StringDecoder2.decode(-149706436544765L)
                            AdConfigHolder.AppServicesHolder.getInstance().adHandle

                        } else {


                            // A destroyed banner or activity ends the call here, after the view
                            // was built but before it is delivered or counted.
                            val className = bannerCustom.activity.javaClass.toString()
                            StringDecoder2.decode(-149354249226493L)
                            bannerCustom.isDestroy
                            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().adHandle
                            return
                        }
                    }
                } catch (e: Exception) {
                    // Any failure here, such as a cast, a !!, or a Glide or file error, is printed
                    // and swallowed, so the caller gets no result or callback.
                    e.printStackTrace()
                }
            }
        }

    }
}
