/*
 * Wraps a Mobfox native ad so it can be served through BaseNativeUtils. load posts initNative to
 * the UI thread. With an empty adid, initNative falls back to the loader's next ad; otherwise it
 * initialises the SDK, creates the native object with a MobfoxListener, inflates one of three
 * layouts by displayCount and starts loading. onDestroy releases the native object, and pause and
 * resume are forwarded to the SDK.
 */
package com.github.mitefen.nativead

import com.rensavo.loop.maker.tap.R
import android.app.Activity
import android.graphics.Bitmap
import android.text.TextUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.ads5.AdInitializer
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import ads.crypto.StringDecoder2
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.mobfox.android.MobfoxSDK

class NativeMobfox(
  activity: Activity,
  page: String,
  adid: String,
  adsStatus: AdsStatus,
  loader: AdLoader2,
  request: AdDispatcher
) : BaseNativeUtils(activity, page, adid, adsStatus, loader, request) {

  var nativeLayout: RelativeLayout? = null
  /**
   * Set in initNative and cleared after release in onDestroy, so a second destroy skips
   * releaseNative.
   */
  var mobfoxNative: MobfoxSDK.MFXNative? = null

  companion object {
    private fun initNative(mobfoxNative: NativeMobfox) {
      // An empty adid re-initialises the ad config and moves on to the next ad without creating
      // any Mobfox objects.
      if (TextUtils.isEmpty(mobfoxNative.adid)) {
        StringDecoder2.decode(-52296578271485L)
        AdInitializer.initAdConfig()
        mobfoxNative.loader.loadNextAd(
          mobfoxNative.request
        )
        return
      }
      // A failed init is printed and swallowed, and createNative still runs afterwards.
      try {
        MobfoxSDK.init(mobfoxNative.activity)
      } catch (e: java.lang.Exception) {
        e.printStackTrace()
      }
      mobfoxNative.mobfoxNative = MobfoxSDK.createNative(
        mobfoxNative.activity, mobfoxNative.adid,
        MobfoxListener() as MobfoxSDK.MFXNativeListener
      )
      // layout variant picked by the request's display count
      val layout: Int = when (mobfoxNative.request.displayCount) {
        0 -> {
          R.layout.mobfox_native0
        }
        1 -> {
          R.layout.mobfox_native1
        }
        2 -> {
          R.layout.mobfox_native2
        }
        else -> {
          0
        }

      }
      // The layout is inflated with a null parent before loadNative is called; for example, a
      // displayCount of 2 gives mobfox_native2.
      mobfoxNative.nativeLayout = mobfoxNative.activity.getLayoutInflater().inflate(layout, null) as RelativeLayout
      MobfoxSDK.loadNative(mobfoxNative.mobfoxNative)
    }
  }

  override fun load() {
    StatManager.getInstance()!!.postRunOnUiThread {
      initNative(this)
    }
  }

  /**
   * Both helpers leave the view unchanged when either argument is null.
   */
  private fun updateNativeImage(view: ImageView?, bitmap: Bitmap?) {
    if (view != null && bitmap != null) {
      view.setImageBitmap(bitmap)
    }
  }

  private fun updateNativeText(view: TextView?, s: String?) {
    if (view != null && s != null) {
      view.text = s
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Read into a local so that the null check and the release act on the same reference.
    val mfxNative = mobfoxNative
    if (null != mfxNative) {
      MobfoxSDK.releaseNative(mfxNative)
      mobfoxNative = null
    }
  }

  override fun onPause() {
    super.onPause()
    MobfoxSDK.onPause(activity)
  }

  override fun onResume() {
    super.onResume()
    MobfoxSDK.onResume(activity)
  }

  /**
   * Each callback only performs a decode call; none of them fills the layout or notifies the
   * dispatcher.
   */
  class MobfoxListener : MobfoxSDK.MFXNativeListener {
    override fun onNativeLoad(result: MobfoxSDK.MFXNativeResult) {
      StringDecoder2.decode(-52530459485373L)
    }

    override fun onClickHappen(nativeAd: MobfoxSDK.MFXNativeResult) {
      StringDecoder2.decode(-52938229589693L)
    }

    override fun onShowHappen(nativeAd: MobfoxSDK.MFXNativeResult) {
      StringDecoder2.decode(-52813675538109L)
    }

    override fun onNetworkError() {
      StringDecoder2.decode(-53390400143933L)
    }

    override fun onError() {
      StringDecoder2.decode(-53281031976509L)
    }
  }
}
