/*
 * Bundles several SDK callback interfaces with small static helpers; each interface method is a
 * one-line forward to a static call, except onSdkInitialized, which does nothing.
 */
package app.callback

import android.os.Bundle
import android.util.JsonReader
import com.applovin.exoplayer2.am
import com.applovin.exoplayer2.d.h
import com.applovin.exoplayer2.g_2
import com.applovin.exoplayer2.l.q
import com.applovin.impl.sdk.c.b
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class AdSdkUtils : g_2.a_2,
        AppLovinSdk.SdkInitializationListener,
        CrashlyticsReportJsonTransform.OooO00o_2<Any?>,
        h.a_2 {

    override fun fromBundle(bundle: Bundle): g_2 = am.OooO00o(bundle)

    override fun onSdkInitialized(config: AppLovinSdkConfiguration) { }

    override fun release() {
        h.a_2.OooO00o()
    }

    override fun OooO0O0(reader: JsonReader): Any? = CrashlyticsReportJsonTransform.OooO0OO(reader)

    companion object {
        @JvmStatic
        fun timedEntry(unit: TimeUnit, amount: Long, tag: String): b {
            // The amount is converted to milliseconds first, so MINUTES with 2 passes 120000 along
            // with tag.
            return b.a(tag, unit.toMillis(amount))
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String, second: String): String {
            // The passed builder itself is extended, so the caller's builder also holds first and
            // second afterwards.
            return builder.append(first).append(second).toString()
        }

        // first 为空时抛出 NPE，second 用作异常描述
        @JvmStatic
        fun newBuilder(first: String?, second: String, start: String): StringBuilder {
            if (first == null) throw NullPointerException("$second must not be null")
            // On success the returned builder holds only start; first is checked but never
            // appended.
            return StringBuilder(start)
        }

        @JvmStatic
        fun singleJson(key: String, value: Int): JSONObject {
            val obj = JSONObject()
            obj.put(key, value)
            return obj
        }

        @JvmStatic
        fun logMessage(prefix: String, msg: String, tag: String) {
            // prefix and msg are joined into one string before the call, so "load: " and "ok" give
            // "load: ok", passed with tag to q.c.
            q.c(tag, StringBuilder(prefix).append(msg).toString())
        }
    }
}
