/*
 * Handles the result of an asynchronous step, with the `kind` passed at construction choosing what
 * to do with the value. With kind 0 the value is a song list that starts `RandomLoadingActivity`
 * from a `DiscoveryFragment`. With kind 1 it stores a URL mapping on a full-screen custom ad and
 * reports the ad ready. Any other kind builds a native custom ad view from the request's style and
 * the platform message, then reports it ready, logs and records the display, reports it shown and
 * counts it. The value is the map of cached media file names. Exceptions in the ad branches are
 * caught and printed.
 */
package app.callbacks2

import com.rensavo.loop.maker.tap.R
import app.rewarded.overlay.AdConfig2
import app.rewarded.overlay.AdConfigHolder
import app.ads5.AdListener2
import app.analytics.CochavaEventLogger
import app.statistics.SettingsProvider
import ads.crypto.StringDecoder2
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomLoadingActivity
import com.rensavo.loop.maker.tap.ui.dialog.AdClickListener
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.utils.StatUploader
import com.common.statistics.utils.action.Action1
import com.github.mitefen.custom.CustomAdMediaView
import com.github.mitefen.full.FullCustom
import com.github.mitefen.nativead.NativeCustom
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.io.File
import java.io.Serializable

/**
 * `data` and `kind` are fixed when the action is created, and the type `data` must have depends on
 * `kind`. A mismatched pair fails with a ClassCastException at the cast. Only kinds 0 and 1 are
 * matched explicitly, so every other value takes the native ad path.
 */
class AdDisplayAction<T>(private val data: Any?, private val kind: Int) : Action1<T> {
    override fun call(value: T) {
        when (kind) {
            0 -> {
                // These casts sit outside any try block, so a wrong `data` or `value` type goes
                // back to whoever invoked the action.
                val discoveryFragment: DiscoveryFragment = data as DiscoveryFragment
                val list: List<*> = value as List<*>
                val intent = Intent(discoveryFragment.activity, RandomLoadingActivity::class.java)
                // The cast to Serializable succeeds only if the runtime list class is
                // serializable, such as an ArrayList. Otherwise it throws before the activity
                // starts.
                intent.putExtra("key_list", list as Serializable)
                discoveryFragment.startActivity(intent)
            }
            1 -> {
                val fullCustom: FullCustom = data as FullCustom
                // The cast is unchecked, so the map's entry types are not verified until something
                // reads them.
                val urlMapping: Map<String, String> = value as Map<String, String>
                try {
                    // The mapping is stored before the liveness check, so it stays on the ad even
                    // when readiness is not reported.
                    fullCustom.urlMapping = urlMapping
                    // Readiness is reported only while both the ad's own destroy flag is clear and
                    // its host activity is not destroyed.
                    if (!fullCustom.isDestroy && !fullCustom.activity.isDestroyed) {
                        StringDecoder2.decode(-24757247969533L)
                        AdConfigHolder.getInstance().adHandle
                        val listener: AdListener2? = fullCustom.request.adListener
                        if (listener != null) {
                            fullCustom.adsStatus
                            fullCustom.page
                            fullCustom.adid
                            // A full-screen ad passes no view, and the listener receives only the
                            // `FullCustom` itself.
                            listener.onAdViewReady(fullCustom, null)
                        }
                    } else {
                        fullCustom.activity.javaClass.toString()
                        StringDecoder2.decode(-24688528492797L)
                        fullCustom.isDestroy
                        AdConfigHolder.getInstance().adHandle
                    }
                } catch (e: Exception) {
                    // Failures from the assignment or the listener are swallowed here, so the
                    // action's caller never sees them.
                    e.printStackTrace()
                }
            }
            else -> {
                val nativeCustom: NativeCustom = data as NativeCustom
                // The keys are the media, video and icon values from the platform message. The
                // values are file names resolved under the cache subdirectory `file`.
                val hashtable: Map<String, String> = value as Map<String, String>
                try {
                    // If the activity is already destroyed, nothing is inflated and no callback
                    // fires.
                    if (nativeCustom.activity.isDestroyed) {
                        nativeCustom.activity.javaClass.toString()
                        StringDecoder2.decode(-36229105617149L)
                        AdConfigHolder.getInstance().adHandle
                    } else {
                        // With no ad handle, `!!` throws a NullPointerException. The outer catch
                        // then ends the native path silently.
                        AdConfigHolder.getInstance().adHandle!!
                        // The application context drives inflation and Glide, while the video view
                        // further down is created with the ad's activity.
                        val context: Context = App.instance!!
                        // Every media file name from the map is resolved relative to this
                        // directory inside the app cache.
                        val file: File = File(context.getCacheDir(), StringDecoder2.decode(-36259170388221L))
                        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
                        // the request's ad style picks the layout to inflate
                        val view: View? =
                            when (nativeCustom.request.adStyle) {
                                0 -> {
                                    layoutInflater.inflate(R.layout.native_custom_style0, null)
                                }
                                1 -> {
                                    layoutInflater.inflate(R.layout.native_custom_style1, null)
                                }
                                2 -> {
                                    layoutInflater.inflate(R.layout.native_custom_style2, null)
                                }
                                else -> {
                                    // A style outside 0 to 2 gives no view. All the child lookups
                                    // then become null, and later steps still run and report a
                                    // null view.
                                    null
                                }
                            }
                        val frameLayout: FrameLayout? =
                            if (view != null) view.findViewById(
                                com.rensavo.loop.mux.R.id.ad_media_view
                            ) else null
                        val imageView: ImageView? =
                            if (view != null) view.findViewById(
                                com.rensavo.loop.mux.R.id.ad_icon_image
                            ) else null
                        val textView: TextView? =
                            if (view != null) view.findViewById(
                                com.rensavo.loop.mux.R.id.ad_headline
                            ) else null
                        val textView2: TextView? =
                            if (view != null) view.findViewById(
                                com.rensavo.loop.mux.R.id.ad_body
                            ) else null
                        val textView3: TextView? =
                            if (view != null) view.findViewById(
                                com.rensavo.loop.mux.R.id.ad_call_to_action
                            ) else null
                        // A single click listener instance is shared by the media frame, icon,
                        // headline, body and call-to-action views.
                        val adClickListener: AdClickListener =
                            AdClickListener(2, nativeCustom, context)
                        // mediaType 0 loads an image file into a new ImageView. mediaType 1 plays
                        // a video file, but only when mediaVideo is non-empty.
                        if (nativeCustom.platformMessage!!.mediaType == 0) {
                            val imageView2: ImageView = ImageView(context)
                            frameLayout?.addView(imageView2)
                            // A missing image mapping returns from the whole action. No listener,
                            // log or count happens, and the empty ImageView stays in the frame.
                            if (hashtable.get(nativeCustom.platformMessage!!.mediaImage) == null) {
                                nativeCustom.page
                                StringDecoder2.decode(-36332184832253L)
                                AdConfigHolder.getInstance().adHandle
                                return
                            }
                            val requestManager = Glide.with(context)
                            // For example, if `mediaImage` maps to "x.jpg", the loaded file is
                            // that name inside the cache subdirectory `file`.
                            val file2: File = File(file, hashtable.get(nativeCustom.platformMessage!!.mediaImage)!!)
                            requestManager.load(file2).into(
                                imageView2
                            )
                        } else if (nativeCustom.platformMessage!!.mediaType == 1 && !TextUtils.isEmpty(
                                nativeCustom.platformMessage!!.mediaVideo
                            )
                        ) {
                            val customAdMediaView =
                                CustomAdMediaView(nativeCustom.activity)
                            // A missing video mapping aborts the whole action before the video
                            // view is attached.
                            if (hashtable.get(nativeCustom.platformMessage!!.mediaVideo) == null) {
                                return
                            }
                            customAdMediaView.setMediaSource(
                                File(file, hashtable.get(nativeCustom.platformMessage!!.mediaVideo)!!))
                            frameLayout?.addView(customAdMediaView)
                        }
                        // The frame gets the click listener even when no media view was added to
                        // it.
                        frameLayout?.setOnClickListener(adClickListener)
                        if (imageView != null) {
                            // When the layout has an icon view, the icon mapping is required.
                            // Without it, title, body and every callback are skipped.
                            if (hashtable.get(nativeCustom.platformMessage!!.iconImage) == null) {
                                return
                            }
                            val requestManager = Glide.with(context)
                            val file3: File = File(file, hashtable.get(nativeCustom.platformMessage!!.iconImage)!!)
                            (requestManager.load(file3)
                                .centerInside() as RequestBuilder<*>).into(
                                imageView
                            )
                            imageView.setOnClickListener(adClickListener)
                        }
                        if (textView != null) {
                            textView.setText(nativeCustom.platformMessage!!.title)
                            textView.setOnClickListener(adClickListener)
                        }
                        textView2?.setText(nativeCustom.platformMessage!!.description)
                        textView2?.setOnClickListener(adClickListener)
                        // The call-to-action label is a fixed decoded string rather than text from
                        // the platform message.
                        textView3?.setText(StringDecoder2.decode(-36370839537917L))
                        textView3?.setOnClickListener(adClickListener)
                        val adHandle: AdConfig2? = AdConfigHolder.getInstance().adHandle
                        if (adHandle != null) {
                            nativeCustom.activity
                            // The cast throws if the handle is not a `SettingsProvider`. The outer
                            // catch then ends the action before any callback.
                            val settingsProvider: SettingsProvider = adHandle as SettingsProvider
                            val bannerView: View? =
                                if (view != null) view.findViewById(
                                    com.rensavo.loop.mux.R.id.ad_ll_banner
                                ) else null
                            // The banner area is made visible, and given the click listener that
                            // `createBanner` returns, only when an ad handle exists.
                            bannerView?.visibility = View.VISIBLE
                            if (view != null) {
                                view.findViewById<View>(com.rensavo.loop.mux.R.id.ad_ll_banner)?.setOnClickListener(
                                    settingsProvider.createBanner(
                                        nativeCustom.activity
                                    )
                                )
                            }
                        }
                        // Liveness is checked again after the view is built. A destroy during the
                        // build still means no callbacks, no logging and no count.
                        if (nativeCustom.isDestroy || nativeCustom.activity.isDestroyed) {
                            nativeCustom.activity.javaClass.toString()
                            StringDecoder2.decode(-36405199276285L)
                            nativeCustom.isDestroy
                            AdConfigHolder.getInstance().adHandle
                        } else {
                            StringDecoder2.decode(-36473918753021L)
                            AdConfigHolder.getInstance().adHandle
                            val loadListener: AdListener2? = nativeCustom.request.adListener
                            if (loadListener != null) {
                                nativeCustom.adsStatus
                                nativeCustom.page
                                nativeCustom.adid
                                // The order is onAdViewReady with the built view, then the event log
                                // and stat record, then onAdShow, then markShown.
                                loadListener.onAdViewReady(nativeCustom, view)
                            }
                            if (AdConfigHolder.getInstance().adHandle != null) {
                                // The event carries the page, the platform name and the platform
                                // type, each preceded by a decoded string, followed by a final
                                // pair of decoded strings.
                                CochavaEventLogger.logEventWithFourParams(
                                    StringDecoder2.decode(-36546933197053L),
                                    StringDecoder2.decode(-36564113066237L),
                                    nativeCustom.page,
                                    StringDecoder2.decode(-36585587902717L),
                                    PlatformName.getName(nativeCustom.adsStatus.name),
                                    StringDecoder2.decode(-36628537575677L),
                                    PlatformType.getName(nativeCustom.adsStatus.type),
                                    StringDecoder2.decode(-36662897314045L),
                                    StringDecoder2.decode(-36714436921597L)
                                )
                                val activity = nativeCustom.activity
                                // Saves a statistics record of this display with the page, host
                                // activity, platform name, platform type and ad id.
                                StatUploader.saveRecordWithDefaults(
                                    nativeCustom.page,
                                    activity,
                                    StringDecoder2.decode(-36748796659965L),
                                    PlatformName.getName(nativeCustom.adsStatus.name),
                                    PlatformType.getName(nativeCustom.adsStatus.type),
                                    nativeCustom.adid
                                )
                            }
                            val showListener: AdListener2? = nativeCustom.request.adListener
                            if (showListener != null) {
                                nativeCustom.adsStatus
                                nativeCustom.page
                                nativeCustom.adid
                                showListener.onAdShow()
                            }
                            // The daily count grows only on this path, reached when every required
                            // media mapping resolved and the ad was still alive.
                            nativeCustom.request.incrementTodayCount()
                            StringDecoder2.decode(-36757386594557L)
                            AdConfigHolder.getInstance().adHandle
                        }
                    }
                } catch (e: Exception) {
                    // This also catches the NullPointerExceptions and ClassCastExceptions from the
                    // `!!` operators and casts above, so a failed build is only printed.
                    e.printStackTrace()
                }
            }
        }
    }
}
