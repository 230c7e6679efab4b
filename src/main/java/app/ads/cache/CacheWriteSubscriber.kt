/*
 * Streams a downloaded response body into a file under the app's cache directory, then records
 * that file's name against cacheKey in a Base64-encoded JSON map kept in AppSettings. The
 * completionFlags map is shared by the caller across keys: each successful write marks its own key
 * true, and onSuccess is posted to the main thread with the whole map only when no flag is still
 * false. A write exception or an upstream error clears the shared flags and posts onFailure, and
 * because later calls then find the map empty, failure is reported at most once per batch.
 */
package app.ads.cache

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import io.reactivex.rxjava3.disposables.Disposable
import okhttp3.ResponseBody
import app.rewarded.overlay.AdConfigHolder
import io.reactivex.rxjava3.core.Observer
import app.settings.AppSettings
import ads.crypto.StringDecoder
import app.jvm.internal.OooOo00_2
import app.jvm.internal.OooOo_2
import app.jvm.internal.Oooo000_2
import com.rensavo.loop.maker.tap.App
import com.common.statistics.utils.action.Action1
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

class CacheWriteSubscriber(
    private val cacheKey: String,
    private val completionFlags: MutableMap<String, Boolean>,
    private val onSuccess: Action1<in Any>,
    private val onFailure: Action1<in Any>
) : Observer<ResponseBody> {

    override fun onSubscribe(d: Disposable) {}

    override fun onNext(responseBody: ResponseBody) {
        val body = responseBody
        val key = cacheKey
        val flags = completionFlags

        AdConfigHolder.instance.adConfig!!
        val context: Context = App.instance!!
        val cacheDir = context.cacheDir
        val track1 = StringDecoder.decode(-85939057101053L)
        val folder = File(cacheDir, track1)
        val fileName = System.currentTimeMillis().toString() + Random(1000).nextInt()
        val cacheFile = File(folder, fileName)

        val assetFile = cacheFile
        try {
            val inputStream = body.byteStream()

            // The folder must exist before FileOutputStream opens the file. Otherwise the open
            // throws and control goes to the catch block.
            if (!folder.exists()) {
                folder.mkdirs()
            }

            val outputStream = FileOutputStream(assetFile)
            val buffer = ByteArray(2048)

            var bytesRead: Int
            while (true) {
                bytesRead = inputStream.read(buffer)
                if (bytesRead == -1) break
                outputStream.write(buffer, 0, bytesRead)
            }

            outputStream.flush()
            outputStream.close()

            val settings = AppSettings.instance
            // An absent or empty stored map starts a fresh HashMap. Otherwise earlier entries are
            // kept, so file names recorded for other keys survive.
            val cacheMap: MutableMap<String, String> = if (TextUtils.isEmpty(settings.encodedMap)) {
                HashMap()
            } else {
                Gson().fromJson(
                    String(
                        Base64.decode(settings.encodedMap!!, Base64.NO_WRAP),
                        Charsets.UTF_8
                    ),
                    StringMapTypeToken().type
                )
            }

            cacheMap[key] = assetFile.name
            val json = Gson().toJson(cacheMap)
            settings.encodedMap = Base64.encodeToString(json.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

            // A key that was never registered in flags is not added. Then allDone starts false and
            // success is never posted for it.
            if (flags.containsKey(key)) flags[key] = true
            // Success is reported only once every pending key has been written
            var allDone = flags.containsKey(key)
            // For example, with flags {a=true, b=false}, writing b sets b to true and nothing
            // stays false, so onSuccess is posted. Writing a first would leave b false and post
            // nothing.
            for (entry in flags.entries) {
                if (!entry.value) {
                    allDone = false
                }
            }

            val obfuscateText = StringDecoder.decode(-86604777031933L)
            val appHandle = AdConfigHolder.instance.adConfig

            if (allDone) {
                val mainHandler = Handler(Looper.getMainLooper())
                mainHandler.post(OooOo_2(2, onSuccess, cacheMap))
            }
            return
        } catch (ex: Exception) {

            ex.printStackTrace()
            // Removes a partly written file. Its name reaches the stored map only after the copy
            // completes.
            if (assetFile.exists()) {
                assetFile.delete()
            }

            // Clearing the shared flags makes later successes fail the containsKey check and later
            // failures skip this block, so onFailure fires only once.
            if (flags.isNotEmpty()) {
                flags.clear()
                Handler(Looper.getMainLooper()).post(Oooo000_2(2, onFailure, ex))
            }
        } finally {
            // Runs on the early return as well as after an exception, so the response body is
            // closed on every path through onNext.
            body.close()
        }
    }

    override fun onError(error: Throwable) {
        val unused1 = StringDecoder.decode(-86643431737597L)
        val unused2 = AdConfigHolder.instance.adConfig

        // Nothing was written on this path, so there is no file to delete. Only the shared flags
        // are cleared and failure is posted, as in the catch block.
        error.printStackTrace()
        val flags = completionFlags
        if (flags.isNotEmpty()) {
            flags.clear()
            Handler(Looper.getMainLooper()).post(OooOo00_2(2, onFailure, error))
        }
    }

    override fun onComplete() {}
}
