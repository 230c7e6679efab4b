/*
 * Keeps ad data in AppSettings between sessions, as Base64 (no line wrap) Gson JSON. loadAd
 * returns a stored PlatformMessage for an ad id if it is at most eight hours old. Otherwise it
 * fetches one from the config API, stores it under its adid and reports it. preloadAssets checks
 * that a message's video, image and icon files exist in a cache subfolder, using a stored
 * URL-to-file-name map, and downloads the missing ones. clearCache empties a cache subfolder and
 * resets that map.
 */
package app.ads.cache

import ads.crypto.StringDecoder2
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import app.ads.ProviderHolder
import app.callbacks.CallbackTask
import app.festival.DeviceInfo
import app.network.RetrofitHolder
import app.rewarded.overlay.AdConfigHolder
import app.remote.config.MiscAdapters
import app.settings.AppSettings
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.repository.beans.BodyAdConfig
import com.common.core.utils.DesUtils
import com.common.statistics.utils.AesUtil
import com.common.statistics.utils.AppConfig
import com.common.statistics.utils.UserManager
import com.common.statistics.utils.action.Action1
import com.github.mitefen.beans.PlatformMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.util.concurrent.TimeUnit

class AdCache {

    /**
     * Every member lives in the companion, so callers use AdCache.loadAd and the others without an
     * instance, and no instance state exists.
     */
    companion object Helper {

        /**
         * 缓存资源列表
         *
         * @params [message, suc, err]
         */
        fun preloadAssets(message: PlatformMessage, suc: Action1<in Any>, err: Action1<in Any>) {
            // URLs are collected in the order video, image, icon, and null or empty fields are
            // skipped, so a message with none of them goes straight to success.
            val urls = ArrayList<String>()
            if (!TextUtils.isEmpty(message.mediaVideo))
                urls.add(message.mediaVideo!!)
            if (!TextUtils.isEmpty(message.mediaImage))
                urls.add(message.mediaImage!!)
            if (!TextUtils.isEmpty(message.iconImage))
                urls.add(message.iconImage!!)

            // An empty setting gives a fresh map; otherwise the decoded JSON maps each asset URL
            // to the file name it was cached under.
            val encodedMap: MutableMap<String, String> =
                    if (TextUtils.isEmpty(AppSettings.instance.encodedMap)) HashMap()
                    else Gson().fromJson(String(Base64.decode(AppSettings.instance.encodedMap!!, Base64.NO_WRAP)), object : TypeToken<MutableMap<String, String>>() {}.type)
            // The !! throws NullPointerException when adHandle is unset, so preloading stops
            // before any file check or download.
            AdConfigHolder.instance.adHandle!!
            val cacheDir = File(App.getAppContext().cacheDir, StringDecoder2.decode(-85651294292221L))

            var missingAssets: MutableMap<String, Boolean> = HashMap()
            for (url in urls) {
                // A URL counts as cached only if it has a recorded file name and that file still
                // exists, so an entry whose file was deleted is downloaded again; a URL used
                // twice, say as image and icon, becomes one key.
                if (encodedMap[url] != null && File(cacheDir, encodedMap[url]!!).exists()) {
                    // asset is already cached
                    continue
                }
                missingAssets[url] = false
            }

            if (missingAssets.isEmpty()) {
                // With every asset on disk, success is posted to the main looper as a CallbackTask
                // built from 1, suc and the URL-to-file map.
                Handler(Looper.getMainLooper()).post(CallbackTask(1, suc, encodedMap))
            } else {
                //图片视频素材不存在，再次下载补偿
                for (url in missingAssets.keys) {
                    // One download starts per missing URL, and each subscriber gets the same
                    // missingAssets map and both callbacks, so completion and reporting are left
                    // to CacheWriteSubscriber.
                    RetrofitHolder.BugApiHolder.downloadApi.downloadFile(url)
                            .subscribe(CacheWriteSubscriber(url, missingAssets, suc, err))
                }
            }
        }

        /**
         * 清除缓存
         */
        fun clearCache() {
            // Same guard as in preloadAssets: a null adHandle throws before anything is deleted.
            AdConfigHolder.instance.adHandle!!
            // listFiles returns null when the folder is absent, and the safe call then skips
            // deletion; only direct entries are removed, and deleting a non-empty subdirectory
            // just returns false.
            File(App.getAppContext().cacheDir, StringDecoder2.decode(-85200322726141L))
                    .listFiles()
                    ?.forEach { File -> File.delete() }
            // Overwrites the stored URL-to-file map with a decoded value once the files are gone.
            AppSettings.instance.encodedMap = StringDecoder2.decode(-85273337170173L)
        }

        /**
         * 检测时间差，从网络获取，或从本地缓存拿
         */
        fun loadAd(adid: String, onSuccess: Action1<Any>, onFailure: Action1<Any>) {
            // Per-ad messages are kept as one JSON map keyed by ad id; an empty setting yields an
            // empty map.
            val messages = if (TextUtils.isEmpty(AppSettings.instance.tertiaryPref))
                HashMap<String, PlatformMessage>()
            else
                Gson().fromJson(String(Base64.decode(AppSettings.instance.tertiaryPref!!, Base64.NO_WRAP)),
                        object : TypeToken<MutableMap<String, PlatformMessage>>() {}.type) as MutableMap<String, PlatformMessage>
            val message = messages[adid]
            // The cached message is used when its age is at most 8 hours: stored at 10:00, it is
            // served at 18:00 exactly but refetched at 18:01. On this path onSuccess runs
            // synchronously on the caller's thread.
            if (message != null && System.currentTimeMillis() - message!!.updateTime <= TimeUnit.HOURS.toMillis(8)) {
                onSuccess.call(message)
            } else {
                // Without an adHandle and without a fresh cached message, neither callback is ever
                // invoked.
                if (AdConfigHolder.instance.adHandle != null) {
                    // The first argument is decrypted by DesUtils at call time; the body carries
                    // 609 and 2, the advertising id, version code and name, the AES-encrypted
                    // buyer channel, elapsed days and the requested ad id.
                    val observable = ProviderHolder.configApi.getAdConfig(
                            DesUtils.decrypt("916938DC0A64E1F4B5DC8F360E2BDDB5DF3CAB6DC2819EDD7CB212E61F5EC38C2D3DA337BE7269F58CE992229490BDD0A9A60D844B4055DB1B9E511721E0DD2F"),
                            BodyAdConfig(
                                    609L,
                                    2,
                                    DeviceInfo.getAdvertisingId(App.getAppContext()),
                                    DeviceInfo.getVersionCode(App.getAppContext()),
                                    DeviceInfo.getVersionName(App.getAppContext()),
                                    AesUtil.encrypt(UserManager.getInstance().buyUserChannel),
                                    AppConfig.getElapsedDays(),
                                    adid))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                    // MiscAdapters turns the response into a PlatformMessage; since the map comes
                    // after observeOn, the mapping and this observer both run on the main thread.
                    ObservableMap(observable, MiscAdapters() as Function<Any, PlatformMessage>)
                            .subscribe(object : Observer<PlatformMessage> {
                                override fun onComplete() {}
                                override fun onNext(platformMessage: PlatformMessage) {
                                    // This timestamp is what the 8-hour check compares against on
                                    // later calls.
                                    platformMessage.updateTime = System.currentTimeMillis()
                                    // Stored under the returned message's adid, not the requested
                                    // one, so a mismatch leaves the requested id uncached; the
                                    // whole map is then written back.
                                    messages[platformMessage.adid] = platformMessage
                                    AppSettings.instance.tertiaryPref = Base64.encodeToString(Gson().toJson(messages).toByteArray(), Base64.NO_WRAP)
                                    onSuccess.call(platformMessage)
                                }

                                override fun onError(e: Throwable) {
                                    // Network and mapping errors reach onFailure as the Throwable,
                                    // and nothing is stored.
                                    onFailure.call(e)
                                }

                                override fun onSubscribe(disposable: Disposable) {}
                            })
                }
            }
        }
    }
}
