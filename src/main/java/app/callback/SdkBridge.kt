/*
 * Implements several unrelated callbacks and keeps no state; each callback forwards its argument
 * to a static helper. onProgress posts a DownloadProgressEvent to the default EventBus, so
 * subscribers can follow a download by url and byte counts. The companion holds static
 * string-joining helpers.
 */
package app.callback

import android.os.Bundle
import android.util.JsonReader
import org.greenrobot.eventbus.EventBus
import app.listener.ProgressListener
import com.applovin.exoplayer2.an
import com.applovin.exoplayer2.g_2
import com.applovin.impl.sdk.y
import com.github.dranorix.repository.beans.DownloadProgressEvent
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.d5
import com.smaato.sdk.banner.widget.BannerViewLoader
import com.smaato.sdk.core.flow.Function1

class SdkBridge : g_2.a_2, ProgressListener, CrashlyticsReportJsonTransform.OooO00o_2<Any?>, Function1<Any?, Any?> {

    override fun apply(throwable: Any?): Any? {
        return BannerViewLoader.OooOoo0(throwable as Throwable)
    }

    override fun fromBundle(bundle: Bundle): g_2 {
        return an.e.OooO00o(bundle)
    }

    override fun OooO0O0(reader: JsonReader): Any? {
        return CrashlyticsReportJsonTransform.OooO0oO(reader)
    }

    override fun onProgress(url: String?, bytesRead: Long, contentLength: Long, done: Boolean) {
        EventBus.getDefault().post(
            DownloadProgressEvent(
                url,
                bytesRead,
                contentLength,
                done
            )
        )
    }

    companion object {
        @JvmStatic
        fun appendAndPut(string: String, string2: String?, store: y?, key: String) {
            // store is asserted non-null, so a null store throws; a null string2 is joined as the
            // text "null".
            store!!.b(key, "$string$string2")
        }

        @JvmStatic
        fun concat3(string: String?, string2: String?, string3: String?): String {
            return "$string$string2$string3"
        }

        @JvmStatic
        fun sendEventWithId(string: String?, d5: d5?, key: String) {
            // d5 is asserted non-null, so a null one throws; it receives the result of a_2.j()
            // together with key.
            val str = a_2.j()
            d5!!.c(str, key)
        }
    }
}
