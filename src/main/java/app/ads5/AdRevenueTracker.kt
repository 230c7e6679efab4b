/*
 * Logs ad revenue to Firebase Analytics for three impression types: AppLovin MaxAd, ironSource
 * ImpressionData and Google AdValue. Each branch logs per-impression events with the amount marked
 * as USD. It then adds the amount to a running Float total kept in the "TaichiTroasCache"
 * preferences file, under a key of the same name. Once the total reaches 0.01 it is logged as
 * Total_Ads_Revenue_001 and the stored total is reset to zero; otherwise the new total is saved.
 * Any other argument type, including null, does nothing.
 */
package app.ads5

import android.content.Context
import android.os.Bundle
import com.applovin.mediation.MaxAd
import com.rensavo.loop.maker.tap.App
import com.google.android.gms.ads.AdValue
import com.google.firebase.analytics.FirebaseAnalytics
import com.ironsource.mediationsdk.impressionData.ImpressionData
import app.rewarded.overlay.AdConfigHolder
import kotlin.jvm.JvmStatic

// AdRevenueTracker.kt — 广告收益追踪器
object AdRevenueTracker {

    // 收益埋点静态入口
    @JvmStatic
    fun trackRevenue(obj: Any?) {
        // Every branch dereferences App.instance and the ad handle with !!, so both must be set
        // before this is called, or a NullPointerException is thrown.
        if (obj is MaxAd) {
            val adInfo = obj  // MAX MaxAd
            val sharedInstance = AdConfigHolder.getSharedInstance()
            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()!!
            val appContext: Context = App.instance!!
            val cacheName = "TaichiTroasCache"
            val sharedPref = appContext.getSharedPreferences(cacheName, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            // The MaxAd revenue goes into the bundle as is, and the currency is fixed to USD.
            val eCpm = adInfo.getRevenue()
            val bundle = Bundle()
            bundle.putString("ad_platform", "appLovin")
            bundle.putString("ad_source", adInfo.networkName)
            bundle.putString("ad_format", adInfo.format.displayName)
            bundle.putString("ad_unit_name", adInfo.adUnitId)
            bundle.putDouble("value", eCpm)
            bundle.putString("currency", "USD")
            val sUseNative = FirebaseAnalytics.getInstance(appContext)
            // The same bundle is logged under two event names, the standard ad_impression and
            // Ad_Impression_Revenue.
            sUseNative.logEvent("ad_impression", bundle)
            sUseNative.logEvent("Ad_Impression_Revenue", bundle)
            // 累计收益，达到 0.01 时上报总收益并清零
            val ai: Float = (sharedPref.getFloat(cacheName, 0F) + eCpm).toFloat()
            if (ai>=0.01){
                val bundle = Bundle()
                bundle.putDouble("value", ai.toDouble())
                bundle.putString("currency", "USD")
                sUseNative.logEvent("Total_Ads_Revenue_001", bundle)
                editor.putFloat(cacheName, 0F)
            }else{
                editor.putFloat(cacheName, ai)
            }
            // commit writes synchronously, so the new total is stored before the method returns.
            editor.commit()
        } else if (obj is ImpressionData) {
            val adInfo = obj  // IronSource ImpressionData
            val sharedInstance = AdConfigHolder.getSharedInstance()
            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()!!
            val appContext: Context = App.instance!!
            val cacheName = "TaichiTroasCache"
            val sharedPref = appContext.getSharedPreferences(cacheName, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            val revenue = adInfo.getRevenue()
            val bundle = Bundle()
            val sUseNative = FirebaseAnalytics.getInstance(appContext)
            bundle.putString("ad_platform", "ironSource")
            bundle.putString("ad_source", adInfo.adNetwork)
            // ironSource's ad unit string fills ad_format, and the instance name fills
            // ad_unit_name.
            bundle.putString("ad_format", adInfo.adUnit)
            bundle.putString("ad_unit_name", adInfo.instanceName)
            bundle.putString("currency", "USD")
            bundle.putDouble("value", adInfo.revenue)
            sUseNative.logEvent("ad_impression", bundle)
            sUseNative.logEvent("Ad_Impression_Revenue", bundle)
            // revenue!! makes a null ironSource revenue throw before the total is updated,
            // although both impression events have already been logged.
            val ai: Float = (revenue!! + sharedPref.getFloat(cacheName, 0F).toDouble()).toFloat()

            if (ai>=0.01){
                val bundle = Bundle()
                bundle.putDouble("value", ai.toDouble())
                bundle.putString("currency", "USD")
                sUseNative.logEvent("Total_Ads_Revenue_001", bundle)
                editor.putFloat(cacheName, 0F)
            }else{
                editor.putFloat(cacheName, ai)
            }
            editor.commit()
        } else if (obj is AdValue) {
            val adInfo = obj
            val sharedInstance = AdConfigHolder.getSharedInstance()
            val adHandle = AdConfigHolder.AppServicesHolder.getInstance().getAdHandle()!!
            val appContext: Context = App.instance!!
            val cacheName = "TaichiTroasCache"
            val sharedPref = appContext.getSharedPreferences(cacheName, Context.MODE_PRIVATE)
            val editor = sharedPref.edit()
            // AdValue reports micro-units, so a valueMicros of 25000 becomes 0.025.
            val eCpm = adInfo.valueMicros/1000000.0
            val bundle = Bundle()
            val sUseNative = FirebaseAnalytics.getInstance(appContext)
            bundle.putDouble("value", eCpm)
            // Currency is recorded as USD whatever the AdValue says; currencyCode is read but not
            // put in the bundle.
            bundle.putString("currency","USD")
            val currencyCode: String = adInfo.currencyCode
            // The precision type is written as its constant's name; any other value is recorded as
            // "Invalid".
            bundle.putString("precisionType", when(adInfo.precisionType){
                AdValue.PrecisionType.UNKNOWN->"UNKNOWN"
                AdValue.PrecisionType.ESTIMATED->"ESTIMATED"
                AdValue.PrecisionType.PUBLISHER_PROVIDED->"PUBLISHER_PROVIDED"
                AdValue.PrecisionType.PRECISE->"PRECISE"
                else -> {"Invalid"}
            })
            // Unlike the other branches, this one logs only Ad_Impression_Revenue, not
            // ad_impression.
            sUseNative.logEvent("Ad_Impression_Revenue", bundle)
            val ai: Float = (sharedPref.getFloat(cacheName, 0F) + eCpm).toFloat()
            if (ai>=0.01){
                val bundle = Bundle()
                bundle.putDouble("value", ai.toDouble())
                bundle.putString("currency", "USD")
                sUseNative.logEvent("Total_Ads_Revenue_001", bundle)
                editor.putFloat(cacheName, 0F)
            }else{
                editor.putFloat(cacheName, ai)
            }
            editor.commit()
        }
    }
}
