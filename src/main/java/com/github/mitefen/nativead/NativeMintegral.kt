/*
 * Wraps an MBridge native ad so it can be served through BaseNativeUtils. load builds an
 * MBNativeHandler on the UI thread, attaches AdListener2 and TrackingListener, and requests an ad.
 * On failure, AdListener2 destroys this wrapper and asks the loader for the next ad. On success it
 * inflates one of three layouts chosen by displayCount, fills and registers the views with the
 * handler, and hands the finished view to the dispatcher's listener unless the activity or wrapper
 * is already destroyed. Impression and click callbacks log events and notify the listener, and
 * onDestroy releases the handler.
 */
package com.github.mitefen.nativead

import com.rensavo.loop.maker.tap.R
import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.analytics.CochavaEventLogger
import app.rewarded.overlay.AdConfigHolder.AppServicesHolder
import ads.crypto.StringDecoder2
import com.bumptech.glide.Glide
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.StatUploader
import com.mbridge.msdk.nativex.view.MBMediaView
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBNativeHandler
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.widget.MBAdChoice
import java.util.ArrayList

class NativeMintegral(
  activity: Activity,
  page: String,
  adid: String,
  adsStatus: AdsStatus,
  loader: AdLoader2,
  request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

  /**
   * Created only inside the posted load block and used by AdListener2 through !!, so onAdLoaded
   * depends on load having run first; it stays null until the UI thread runs that block.
   */
  var mNativeHandle: MBNativeHandler? = null

  override fun load() {
    // Creating the handler, wiring the listeners and requesting the ad all run inside this
    // UI-thread post, so load returns before any of them happens.
    StatManager.getInstance()!!.postRunOnUiThread {
      mNativeHandle = MBNativeHandler(Util.getModelMap(activity, adid), activity)
      // The listener keeps a reference to this wrapper so its callbacks can reach the activity,
      // request, loader and handler.
      mNativeHandle?.setAdListener(AdListener2(this))
      mNativeHandle?.setTrackingListener(
        TrackingListener()
      )
      mNativeHandle?.load()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Uses ?. so a destroy that arrives before the posted load block has run only performs the
    // base cleanup.
    mNativeHandle?.release()
  }

  /**
   * Bridges SDK callbacks to the dispatcher: load failures fall through to the loader's next ad, a
   * successful load yields a filled view for dispatchListener, and impressions and clicks are
   * logged and reported.
   */
  class AdListener2(private val mintegral: NativeMintegral) : NativeListener.NativeAdListener {
    override fun onAdLoadError(s: String?) {
      StringDecoder2.decode(-51192771676413L)
      AppServicesHolder.instance.adConfig
      // The wrapper is destroyed before the next ad is requested, so this failed handler is
      // released first; any exception from loadNextAd is printed and swallowed.
      mintegral.onDestroy()
      try {
        mintegral.loader.loadNextAd(
          mintegral.request
        )
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    override fun onAdLoaded(campaigns: List<Campaign>?, i: Int) {
      // Only the first campaign is shown; a null or empty list is routed to onAdLoadError instead.
      if (campaigns != null && campaigns.isNotEmpty()) {
        val campaigns1 = campaigns[0]
        val videoLength = campaigns1.videoLength
        // layout variant picked by the request's display count
        val layout: Int = when (mintegral.request.displayCount) {
          // For example, a displayCount of 1 inflates mintegral_native1; every layout must contain
          // the ids looked up below, because their findViewById results are used without null
          // checks.
          0 -> {
            R.layout.mintegral_native0
          }
          1 -> {
            R.layout.mintegral_native1
          }
          2 -> {
            R.layout.mintegral_native2
          }
          else -> {
            0
          }
        }
        // Inflated with a null parent, so the view stays detached until the dispatcher's listener
        // places it.
        val nativeLayout = LayoutInflater.from(
          mintegral.activity
        ).inflate(layout, null)
        val tvTitle = nativeLayout.findViewById<View>(R.id.tv_title) as TextView
        tvTitle.text = campaigns1.appName
        nativeLayout.findViewById<TextView>(R.id.tv_des).text = campaigns1.appDesc
        val buttonText = nativeLayout.findViewById<TextView>(R.id.button_text)
        val ivNative = nativeLayout.findViewById<ImageView>(R.id.iv_native)
        Glide.with(mintegral.activity).load(campaigns1.iconUrl).into(ivNative)
        val mediaContent = nativeLayout.findViewById<FrameLayout>(R.id.media_content)
        // With a static image URL, the image is drawn into media_content and the whole layout is
        // registered for clicks; the MBMediaView is added afterwards in every case, so it sits
        // above that image in the FrameLayout.
        if (!TextUtils.isEmpty(campaigns1.imageUrl)) {
          val img = ImageView(mintegral.activity)
          img.scaleType = ImageView.ScaleType.FIT_XY
          mediaContent.addView(
            img,
            ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT
            )
          )
          Glide.with(mintegral.activity).load(campaigns1.imageUrl).into(img)
          mintegral.mNativeHandle!!.registerView(nativeLayout, campaigns1)
        }
        val mediaView = MBMediaView(mintegral.activity)
        mediaContent.addView(
          mediaView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
          )
        )
        mediaView.setNativeAd(campaigns1)
        val adchoice = nativeLayout.findViewById<MBAdChoice>(R.id.adchoice)
        // The wrap_content values from the constructor are replaced right away by the campaign's
        // own ad-choice width and height.
        val layoutParams =
          RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.height = campaigns1.adchoiceSizeHeight
        layoutParams.width = campaigns1.adchoiceSizeWidth
        adchoice.layoutParams = layoutParams
        adchoice.setCampaign(campaigns1)
        val helpIcon = nativeLayout.findViewById<TextView>(R.id.bt_install)
        helpIcon.text = campaigns1.adCall
        // The root, title and bt_install views form the clickable set registered against tvTitle
        // for this campaign.
        val list: MutableList<View?> = ArrayList()
        list.add(nativeLayout)
        list.add(tvTitle)
        StringDecoder2.decode(-50956548475133L)
        list.add(helpIcon)
        mintegral.mNativeHandle!!.registerView(tvTitle, list, campaigns1)
        StringDecoder2.decode(-50973728344317L)
        AppServicesHolder.instance.adConfig
        // Checked only after the views are built and registered: if the activity or wrapper was
        // destroyed during loading, the handler is released and no view is delivered.
        if (mintegral.activity.isDestroyed || mintegral.isDestroy) {
          mintegral.onDestroy()
          StringDecoder2.decode(-51072512592125L)
          AppServicesHolder.instance.adConfig
          return
        }
        // The icon is shown only if the inflated layout has it.
        val adConfig = AppServicesHolder.instance.adConfig
        // Without a config the icon keeps its layout visibility and gets no click listener; with
        // one, the click listener comes from adConfig.createBanner.
        if (adConfig != null) {
          mintegral.activity
          nativeLayout.findViewById<View?>(R.id.baidu_icon)?.let { baiduIcon ->
            baiduIcon.visibility = View.VISIBLE
            baiduIcon.setOnClickListener(adConfig.createBanner(mintegral.activity))
          }
        }
        // If the dispatcher has no listener, the built view is never delivered.
        mintegral.request.dispatchListener?.apply {
          mintegral.adsStatus
          mintegral.page
          mintegral.adid
          onAdViewReady(mintegral, nativeLayout)
        }
      } else {
        onAdLoadError(StringDecoder2.decode(-51158411938045L))
      }
    }

    /**
     * Returns early when the activity is destroyed. Otherwise it logs to the event logger and stat
     * uploader only when adConfig exists, then calls onAdShow. It always increments the request's
     * daily count, even when there is no listener.
     */
    override fun onLoggingImpression(i: Int) {
      StringDecoder2.decode(-51738232523005L)
      AppServicesHolder.instance.adConfig
      mintegral.apply {
        if (activity.isDestroyed) {
          activity.javaClass.toString()
          StringDecoder2.decode(-51837016770813L)
          AppServicesHolder.instance.adConfig
          return
        }
        if (AppServicesHolder.instance.adConfig != null) {
          CochavaEventLogger.logEventWithFourParams(
            StringDecoder2.decode(-51867081541885L), StringDecoder2.decode(-51884261411069L), page,
            StringDecoder2.decode(-51905736247549L), PlatformName.getName(adsStatus.name),
            StringDecoder2.decode(-51948685920509L), PlatformType.getName(adsStatus.type),
            StringDecoder2.decode(-51983045658877L), StringDecoder2.decode(-52034585266429L)
          )
          StatUploader.saveRecordWithDefaults(
            page, activity, StringDecoder2.decode(-52068945004797L),
            PlatformName.getName(adsStatus.name),
            PlatformType.getName(adsStatus.type), adid
          )
        }
        request.dispatchListener?.apply {
          adsStatus
          page
          adid
          onAdShow()
        }
        request.incrementTodayCount()
      }
    }

    /**
     * Follows the impression logging but calls onAdClicked. There is no destroyed-activity check
     * and the daily count is left unchanged.
     */
    override fun onAdClick(campaign: Campaign?) {
      StringDecoder2.decode(-51295850891517L)
      AppServicesHolder.instance.adConfig
      mintegral.apply {
        if (AppServicesHolder.instance.adConfig != null) {
          CochavaEventLogger.logEventWithFourParams(
            StringDecoder2.decode(-51386045204733L), StringDecoder2.decode(-51403225073917L), page,
            StringDecoder2.decode(-51424699910397L), PlatformName.getName(adsStatus.name),
            StringDecoder2.decode(-51467649583357L), PlatformType.getName(adsStatus.type),
            StringDecoder2.decode(-51502009321725L), StringDecoder2.decode(-51553548929277L)
          )
          StatUploader.saveRecordWithDefaults(
            page, activity, StringDecoder2.decode(-51579318733053L),
            PlatformName.getName(adsStatus.name),
            PlatformType.getName(adsStatus.type), adid
          )
        }
        request.dispatchListener?.apply {
          adsStatus
          page
          adid
          onAdClicked()
        }
      }
    }

    override fun onAdFramesLoaded(list: MutableList<Frame>?) {
      StringDecoder2.decode(-51587908667645L)
      AppServicesHolder.instance.adConfig
    }
  }

  /**
   * Receives redirection, download and loading-dialog events, and none of its callbacks changes
   * this wrapper's state.
   */
  class TrackingListener : NativeListener.NativeTrackingListener {
    override fun onFinishRedirection(campaign: Campaign?, str: String) {
      StringDecoder2.decode(-56948027853053L)
      AppServicesHolder.instance.adConfig
    }

    override fun onDismissLoading(campaign: Campaign?) {
      StringDecoder2.decode(-57918690461949L)
      AppServicesHolder.instance.adConfig
    }

    override fun onDownloadFinish(campaign: Campaign?) {
      StringDecoder2.decode(-57257265498365L)
      AppServicesHolder.instance.adConfig
    }

    override fun onDownloadProgress(i: Int) {
      StringDecoder2.decode(-57407589353725L)
      AppServicesHolder.instance.adConfig
    }

    override fun onDownloadStart(campaign: Campaign?) {
      StringDecoder2.decode(-57111236610301L)
      AppServicesHolder.instance.adConfig
    }

    override fun onInterceptDefaultLoadingDialog(): Boolean {
      StringDecoder2.decode(-57566503143677L)
      AppServicesHolder.instance.adConfig
      // Returning false means the default loading dialog is not intercepted.
      return false
    }

    override fun onRedirectionFailed(campaign: Campaign?, str: String?) {
      StringDecoder2.decode(-56767639226621L)
      AppServicesHolder.instance.adConfig
    }

    override fun onShowLoading(campaign: Campaign?) {
      StringDecoder2.decode(-57781251508477L)
      AppServicesHolder.instance.adConfig
    }

    override fun onStartRedirection(campaign: Campaign?, str: String?) {
      StringDecoder2.decode(-56608725436669L)
      AppServicesHolder.instance.adConfig
    }
  }
}
