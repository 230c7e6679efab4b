/*
 * Builds a GET URL for an ad and sends it through OkHttpUtils. ByteStreamCallback hands the
 * response text or the error to the caller's callbacks. The query joins the caller's ad type,
 * index, placement, size and user agent with app details (label, package, version code) and device
 * details (advertising ID, OS release, model, time-zone offset, country). getUserAgent reads the
 * user agent from a WebView cached weakly in webViewRef, and the caller can pass that result to
 * sendAdRequest as userAgent.
 */
package app.ads5

import ads.crypto.StringDecoder
import android.app.Activity
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebView
import app.crypto.SubscribeRouter
import app.festival.DeviceInfo
import com.common.statistics.utils.action.Action1
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

object AdRequester {
    /**
     * The reference is weak, so the cached WebView can be garbage-collected; getUserAgent then
     * builds a new one from the activity it is given.
     */
    @JvmField
    var webViewRef: WeakReference<WebView>? = null
    @JvmField
    val helper: AdRequestHelper

    object AdRequestHelper {

        /**
         * Creating a WebView requires the Android UI thread, so this must run on the main thread
         * whenever the cache is empty.
         */
        @JvmStatic
        fun getUserAgent(activity: Activity): String {
            if (webViewRef == null || webViewRef!!.get() == null) {
                val webView = WebView(activity)
                webViewRef = WeakReference(webView)
            }
            val userAgentString = webViewRef!!.get()!!.settings.userAgentString
            return userAgentString
        }

        @JvmStatic
        fun sendAdRequest(
            activity: Activity, adType: String, adIndex: String, placement: String,
            userAgent: String, width: Int, height: Int,
            successCallback: Action1<in String>?, errorCallback: Action1<in Exception>?
        ) {
            StringDecoder.decode(-71160074635517L)
            StringDecoder.decode(-71168664570109L)
            StringDecoder.decode(-71185844439293L)
            StringDecoder.decode(-71237384046845L)
            var appName: String? = null
            synchronized(this) {
                try {
                    val packageManager: PackageManager = activity.packageManager
                    val info =
                        packageManager.getPackageInfo(activity.packageName, 0)
                    val appId: Int = info.applicationInfo!!.labelRes
                    // A non-zero labelRes is a string resource and is resolved directly; zero
                    // means the label is plain text, read through loadLabel. If any step throws,
                    // appName stays null.
                    appName = if (appId != 0) activity.resources.getString(appId)
                    else info.applicationInfo!!.loadLabel(packageManager).toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            val packageName = activity.packageName
            val androidId = DeviceInfo.getAdvertisingId(activity)
            val osName = android.os.Build.VERSION.RELEASE
            val deviceModel = android.os.Build.MODEL
            val versionCodeStr = DeviceInfo.getVersionCode(activity)
            val calendar = Calendar.getInstance()
            // Only the standard zone offset is used, so daylight saving is excluded; for example
            // UTC+5:30 gives 19800000 ms, sent as 330 minutes.
            val timeZone =
                TimeUnit.MILLISECONDS.toMinutes(calendar.get(Calendar.ZONE_OFFSET).toLong())
            // 获取SIM Country
            var simCountryIso: String? = null
            try {
                // Country is resolved in order: SIM country ISO, then the configuration locale's
                // country, then uppercased with Locale.US; an exception keeps whatever was found
                // so far.
                val telephonyManager = activity
                    .getSystemService(SubscribeRouter.decodeValue(-12156877480110L)) as TelephonyManager?
                simCountryIso = telephonyManager?.simCountryIso
                if (TextUtils.isEmpty(simCountryIso))
                    simCountryIso = activity.resources.configuration.locale.country
                if (!TextUtils.isEmpty(simCountryIso))
                    simCountryIso = simCountryIso?.uppercase(Locale.US)
            } catch (e: Throwable) {
                e.printStackTrace()
            }

            // A null result, or one equal to a decoded constant, falls back to the default
            // locale's country.
            if (simCountryIso == null || simCountryIso == SubscribeRouter.decodeValue(
                    -12182647283886L
                )
            ) {
                simCountryIso = Locale.getDefault().country
            }

            // Only the user agent and the app name are URL-encoded, with a charset name that comes
            // from StringDecoder; the other values, such as the device model, are concatenated
            // unescaped.
            val url = StringDecoder.decode(-71250268948733L) + adType +
                    StringDecoder.decode(-71366233065725L) + adIndex +
                    StringDecoder.decode(-71392002869501L) + placement +
                    StringDecoder.decode(-71477902215421L) +
                    URLEncoder.encode(
                        userAgent,
                        StringDecoder.decode(-71533736790269L)
                    ) +
                    StringDecoder.decode(-71559506594045L) + width +
                    StringDecoder.decode(-71593866332413L) + height +
                    StringDecoder.decode(-71611046201597L) +
                    URLEncoder.encode(
                        appName,
                        StringDecoder.decode(-71735600253181L)
                    ) +
                    StringDecoder.decode(-71761370056957L) + packageName +
                    StringDecoder.decode(-71800024762621L) + androidId +
                    StringDecoder.decode(-71825794566397L) + osName +
                    StringDecoder.decode(-71847269402877L) + deviceModel +
                    StringDecoder.decode(-71881629141245L) + versionCodeStr +
                    StringDecoder.decode(-71963233519869L) +
                    timeZone + StringDecoder.decode(-72014773127421L) + simCountryIso

            val headers = HashMap<String, String>()
            StringDecoder.decode(-71091355158781L)
            // The request is sent with empty headers; ByteStreamCallback turns the response into a
            // successCallback or errorCallback call.
            OkHttpUtils.get(
                url.toString(),
                headers,
                ByteStreamCallback(
                    errorCallback,
                    successCallback
                )
            )
        }

    }

    /**
     * Assigns helper when the object is initialised, so Java code can reach AdRequestHelper
     * through the field.
     */
    init {
        helper = AdRequestHelper
    }
}
