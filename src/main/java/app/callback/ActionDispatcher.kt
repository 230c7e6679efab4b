/*
 * Runs several unrelated callbacks through one class, where the constructor's target object and
 * integer kind decide what each interface method does. Each branch casts target to the type it
 * expects, so a kind paired with the wrong target fails with ClassCastException. call() handles
 * four cases: resetting a lesson pad screen, promoting pending pad buttons to playing, refreshing
 * a subscription price, or opening a news page. onNativeAdLoaded fills and hands over a native ad
 * view, while then and launchUrl pass the target straight to static helpers. No state is kept
 * beyond the two constructor values.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.device.SenseHelper
import app.statistics.SettingsProvider
import app.rewarded.overlay.AdConfigHolder
import ads.crypto.StringDecoder2
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonPadActivity
import com.rensavo.loop.maker.tap.ui.activity.more.news.BeatActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeDialog
import com.rensavo.loop.maker.tap.uiutils.adad.Base10Activity
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils
import com.common.statistics.constant.TableName
import com.common.statistics.utils.action.Action0
import com.github.mitefen.nativead.NativeAdmob
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.smaato.sdk.core.deeplink.LinkResolverFromApi30On
import com.smaato.sdk.core.deeplink.UrlLauncher
import java.lang.ref.WeakReference

/**
 * Shared callback object; [kind] selects the action that [call] performs.
 */
class ActionDispatcher(val target: Any, val kind: Int) : 
    Action0, NativeAd.OnNativeAdLoadedListener, Continuation<Any, Any>, UrlLauncher {

    override fun call() {
        when (kind) {
            // Kind 0 resets the lesson screen: it clears the dialog flag, rewinds the seek bar to
            // 0 and stops pad playback, and safe calls skip whichever view is null.
            0 -> {
                val a = target as LessonPadActivity
                a.dialogShown = false
                a.progressSeekBar?.progress = 0
                a.padView?.stopPlay()
            }
            1 -> {
                val a = target as PadActivity
                val ZERO = PadActivity.ZERO_VALUE
                val keys = ArrayList<Int>()
                val activeButtons = a.activeButtons
                // Each non-null entry of activeButtons moves into pageButtons, and any button
                // already under that key is stopped first. For example, active {3:B} and page
                // {3:A} end as active {} and page {3:B}, with A stopped and B started. Entries
                // with a null value are skipped and stay in activeButtons.
                for (key in activeButtons.keys) {
                    val button = activeButtons[key] ?: continue
                    val pageButtons = a.pageButtons
                    if (pageButtons.containsKey(key)) {
                        val pageBtn = pageButtons[key]
                        if (pageBtn != null) {
                            pageBtn.stopPlay()
                        }
                    }
                    button.startPlay()
                    pageButtons[key] = button
                    keys.add(key)
                }
                // Keys are removed only after the loop, so the map is never changed while its keys
                // are being iterated.
                for (key in keys) {
                    activeButtons.remove(key)
                }
            }
            2 -> {
                val d = target as SubscribeDialog
                val pageSource = SubscribeDialog.pageSource
                // The price label is refreshed only while the dialog is showing; the yearly price
                // is formatted into the per-year title string.
                if (d.isShowing()) {
                    d.priceText.setText(String.format(d.activity.getString(R.string.title_price_per_year), BillingUtils.getYearPrice()))
                }
            }
            else -> {
                val activity = target as Context
                val selectedTable = Base10Activity.selectedTable
                val tableName = TableName.S_NS
                // Any other kind treats target as a Context. It opens the page through
                // Base10Activity when SenseHelper allows the S_NS table, and otherwise starts
                // BeatActivity with FLAG_ACTIVITY_NEW_TASK so the start also works from a
                // non-Activity context.
                if (SenseHelper.canShowSense(tableName)) {
                    Base10Activity.launchPage(activity, tableName, null)
                } else {
                    val intent = Intent(activity, BeatActivity::class.java)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    Base10Activity.launchIntent(activity, intent)
                }
            }
        }
    }

    // NativeAd.OnNativeAdLoadedListener
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Target must be the NativeAdmob wrapper that requested this ad.
        val admob = target as NativeAdmob
        
        val card = StringDecoder2.decode(-48366683195645L)
        val adsConfig = AdConfigHolder.getInstance()
        val config = adsConfig.config
        
        // Only one loaded ad is held per wrapper, so the earlier one is destroyed before the new
        // one replaces it.
        val previousAd = admob.nativeAd
        if (previousAd != null) {
            previousAd.destroy()
            admob.nativeAd = null
        }
        
        // If the host activity or the wrapper is already destroyed, the fresh ad is destroyed
        // unshown, the wrapper is torn down and nothing is bound.
        val isDead = admob.activity.isDestroyed() || admob.isDestroy
        if (isDead) {
            nativeAd.destroy()
            admob.onDestroy()
            val reason = StringDecoder2.decode(-48448287574269L)
            val isPremium = AdConfigHolder.getInstance().config
            return
        }
        
        
        val request = admob.request
        val styleVal = request.adStyle
        var nativeAdView: View? = null
        // adStyle 0, 1 or 2 picks the layout. Any other value leaves nativeAdView null, every
        // later safe call does nothing, and the listener still receives a null view.
        when (styleVal) {
            0 -> nativeAdView = admob.activity.getLayoutInflater().inflate(R.layout.ad_native_small_color, null)
            1 -> nativeAdView = admob.activity.getLayoutInflater().inflate(R.layout.ad_native_small_none, null)
            2 -> nativeAdView = admob.activity.getLayoutInflater().inflate(R.layout.ad_native_blank, null)
        }
        
        val currentPrefs = AdConfigHolder.getInstance().config
        // When a config exists, the close button is shown and its click listener comes from the
        // config, which must be a SettingsProvider or the cast throws.
        if (currentPrefs != null) {
            val activity = admob.activity
            val provider = currentPrefs as SettingsProvider
            val f = nativeAdView?.findViewById<View>(R.id.ad_close)
            f?.setVisibility(View.VISIBLE)
            if (nativeAdView != null) {
                nativeAdView!!.findViewById<View>(R.id.ad_close)?.setOnClickListener(provider.createBanner(admob.activity))
            }
        }
        
        val adView = nativeAdView?.findViewById<NativeAdView>(R.id.natiavItem)
        // The ad is stored before binding because the paid-event listener below is attached to the
        // stored field.
        admob.nativeAd = nativeAd
        
        val nativeMediaView = adView?.findViewById<MediaView>(R.id.mediaView1)
        // Registering each asset view with NativeAdView lets the ad SDK attribute clicks on those
        // views.
        adView?.setMediaView(nativeMediaView)
        adView?.setHeadlineView(adView!!.findViewById(R.id.ad_headline))
        adView?.setBodyView(adView!!.findViewById(R.id.ad_body))
        adView?.setCallToActionView(adView!!.findViewById(R.id.ad_call_to_action))
        adView?.setIconView(adView!!.findViewById(R.id.ad_app_icon))
        adView?.setStarRatingView(adView!!.findViewById(R.id.ad_star_rating))
        adView?.setAdvertiserView(adView!!.findViewById(R.id.ad_advertiser))
        
        (adView?.getHeadlineView() as TextView?)?.setText(nativeAd.getHeadline())
        val mediaContent = nativeAd.getMediaContent()
        if (mediaContent != null && adView != null) {
            adView.getMediaView()?.setMediaContent(mediaContent)
        }
        
        // Missing text, button and rating assets become INVISIBLE, which keeps their layout space.
        // A missing icon becomes GONE and frees its space.
        if (nativeAd.getBody() == null) {
            adView?.getBodyView()?.setVisibility(View.INVISIBLE)
        } else {
            adView?.getBodyView()?.setVisibility(View.VISIBLE)
            (adView?.getBodyView() as TextView?)?.setText(nativeAd.getBody())
        }
        
        if (nativeAd.getCallToAction() == null) {
            adView?.getCallToActionView()?.setVisibility(View.INVISIBLE)
        } else {
            adView?.getCallToActionView()?.setVisibility(View.VISIBLE)
            (adView?.getCallToActionView() as Button?)?.setText(nativeAd.getCallToAction())
        }
        
        if (nativeAd.getIcon() == null) {
            adView?.getIconView()?.setVisibility(View.GONE)
        } else {
            (adView?.getIconView() as ImageView?)?.setImageDrawable(nativeAd.getIcon()!!.getDrawable())
            adView?.getIconView()?.setVisibility(View.VISIBLE)
        }
        
        if (nativeAd.getStarRating() == null) {
            adView?.getStarRatingView()?.setVisibility(View.INVISIBLE)
        } else {
            (adView?.getStarRatingView() as RatingBar?)?.setRating(nativeAd.getStarRating()!!.toFloat())
            adView?.getStarRatingView()?.setVisibility(View.VISIBLE)
        }
        
        if (nativeAd.getAdvertiser() == null) {
            adView?.getAdvertiserView()?.setVisibility(View.INVISIBLE)
        } else {
            (adView?.getAdvertiserView() as TextView?)?.setText(nativeAd.getAdvertiser())
            adView?.getAdvertiserView()?.setVisibility(View.VISIBLE)
        }
        
        // setNativeAd comes after every asset view is registered and filled.
        adView?.setNativeAd(nativeAd)
        
        val currentNativeAd = admob.nativeAd
        currentNativeAd?.setOnPaidEventListener(PaidEventHandler(admob, 3))
        
        val request2 = admob.request
        val listener = request2.dispatchListener
        // Only a request with a dispatch listener is notified, and it gets the inflated root view
        // rather than the inner NativeAdView.
        if (listener != null) {
            val adStatus = admob.adsStatus
            admob.page
            admob.adid
            listener.onAdViewReady(admob, nativeAdView)
        }
    }

    // Continuation
    override fun then(task: Task<Any>): Any {
        // Target must be a Task; it and the completed task are forwarded to
        // FirebaseRemoteConfig.OooO0oo, whose result is returned.
        return FirebaseRemoteConfig.OooO0oo(target as Task<*>, task)
    }

    // UrlLauncher
    override fun launchUrl(ref: WeakReference<Context>, onUrlHandled: Runnable, onLinkUnhandled: Runnable) {
        // Target is the URL string, passed on with the context reference and both outcome
        // callbacks.
        LinkResolverFromApi30On.OooO0o(target as String, ref, onUrlHandled, onLinkUnhandled)
    }

}
