/*
 * Loads a full-screen video ad from parsed VAST data, caches its media file on disk, and opens
 * MobfoxFullActivity to play it. VastXmlCallback must set vastData before downloadAssets runs, and
 * downloadAssets reads it without null checks. Each finished download records a
 * remote-URL-to-local-path entry in urlMapping. A companion map keyed by ad id decides whether
 * onDestroy keeps or drops that parsed state. show passes this instance to the activity through a
 * static field instead of through the intent.
 */
package com.github.mitefen.full

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.core.widget.OooO0OO_2
import app.ads6.AdDispatcher
import app.ads6.AdLoader2
import app.rewarded.overlay.AdConfigHolder
import crypto.StringDecoder
import com.rensavo.loop.maker.tap.App
import com.common.statistics.api.StatManager
import com.common.statistics.repository.beans.AdsStatus
import com.common.statistics.utils.action.Action0
import com.common.statistics.utils.action.Action1
import com.github.mitefen.ui.MobfoxFullActivity
import com.github.mitefen.utils.vast.VASTData
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import java.util.concurrent.TimeUnit

class FullMobfoxWeb(activity: Activity, page: String, adid: String, adsStatus: AdsStatus, loader: AdLoader2, request: AdDispatcher) : BaseFullUtils(activity, page, adid, adsStatus, loader, request) {
    companion object {
        /**
         * Instances stored by ad id; onDestroy keeps vastData and urlMapping for any instance
         * still found here under its adid.
         */
        var cache: MutableMap<String, FullMobfoxWeb> = LinkedHashMap()
    }

    /**
     * Assigned by VastXmlCallback only after a parse yields at least one creative; show returns
     * early while it is null.
     */
    var vastData: VASTData? = null
    /**
     * Remote media URL to absolute path of its downloaded copy, filled by AssetDownloadCallback as
     * each response body is saved.
     */
    val urlMapping: MutableMap<String, String> = LinkedHashMap()
    override fun load() {
        // Loading is posted to the UI thread; the work run is whatever the object built from this
        // instance and 8 does.
        StatManager.getInstance()!!.postRunOnUiThread(OooO0OO_2(this, 8))
    }

    /**
     * Collects only the first media file of the first creative, so at most one download starts,
     * and it fails on a null vastData or empty lists; success and failure are reported per URL
     * through the given callbacks.
     */
    fun downloadAssets(successCallback: Action0?, errorCallback: Action1<Exception>?) {
        val list = ArrayList<String>()
        if (!TextUtils.isEmpty(vastData!!.getAd().getInLine().getCreatives().creativeList[0].getLinear().getMediaFiles().mediaFileList[0].url)) {
            val url = vastData!!.getAd().getInLine().getCreatives().creativeList[0].getLinear().getMediaFiles().mediaFileList[0].url
            list.add((url)!!)
        }
        // throws if the ad handle is not set
        AdConfigHolder.getInstance().adHandle!!
        val dir: File = File(App.getAppContext().cacheDir, StringDecoder.decode(-2676821100797L))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // remove all cache file 1 hour ago
        try {
            if (dir.listFiles() != null) {
                for (file: File in (dir.listFiles())!!) {
                    // Deletes entries last modified more than 3,600,000 ms ago, e.g. a file
                    // written 90 minutes earlier goes and one written 30 minutes earlier stays.
                    if ((System.currentTimeMillis() - file.lastModified()) > TimeUnit.HOURS.toMillis(1)) {
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        for (url: String in list) {
            // Each URL gets its own callback object so the saved file can be mapped back to that
            // exact URL.
            OkHttpUtils.get(url, HashMap<String, String>(), AssetDownloadCallback(errorCallback, dir, this, url, successCallback))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        // Parsed data is dropped only when no instance is cached under this adid, so a cached ad
        // can still be shown after destroy.
        if (cache[adid] == null) {
            vastData = null
            urlMapping.clear()
        }
    }

    override fun show() {
        // Nothing is launched once destroyed or before any VAST data is parsed.
        if (isDestroy || vastData == null) {
            StringDecoder.decode(-2578036852989L)
            isDestroy
            StringDecoder.decode(-2625281493245L)
            Objects.toString(vastData)
            AdConfigHolder.getInstance().adHandle
            return
        }
        // Must be set before starting the activity, since the activity obtains this instance from
        // this static field.
        MobfoxFullActivity.currentWeb = this
        val intent: Intent = Intent(activity, MobfoxFullActivity::class.java)
        // NEW_TASK lets the start succeed even when the given context is not running in the
        // foreground task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            if (!activity.isDestroyed()) {
                activity.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    class AssetDownloadCallback(val errorCallback: Action1<Exception>?, val cacheDir: File, val web: FullMobfoxWeb, val url: String, val successCallback: Action0?) : Callback {
        override fun onFailure(call: Call, e: IOException) {
            StringDecoder.decode(-4253074098429L)
            errorCallback?.call(e)
        }

        override fun onResponse(call: Call, response: Response) {
            StringDecoder.decode(-4283138869501L)
            if (response.isSuccessful) {
                val inputStream: InputStream? = response.body?.byteStream()
                var byteRead: Int = -1
                val buffer: ByteArray = ByteArray(4096)
                // The file name is the current time in milliseconds as a decimal string, so each
                // download gets its own name in the cache directory.
                val file: File = File(cacheDir, (System.currentTimeMillis().toString() + ""))
                // The mapping is stored before the body is written, so the entry exists even if
                // the copy below throws.
                web.urlMapping.put(url, file.absolutePath)
                try {
                    val fileOutputStream: FileOutputStream = FileOutputStream(file)
                    // Copies the body in chunks of up to 4096 bytes until read returns -1 at end
                    // of stream.
                    while ((inputStream!!.read(buffer).also({ byteRead = it })) != -1) {
                        fileOutputStream.write(buffer, 0, byteRead)
                    }
                    fileOutputStream.flush()
                    fileOutputStream.close()
                    inputStream.close()
                    // Success is reported only after both streams are closed and the file is
                    // complete.
                    if (successCallback != null) {
                        successCallback.call()
                    }
                } catch (e: Exception) {
                    errorCallback?.call(e)
                }
            } else {
                if (errorCallback != null) {
                    errorCallback.call(Exception(response.message))
                }
                // Only this path closes the response; the success path closes the body stream
                // instead.
                response.close()
            }
        }
    }
}
