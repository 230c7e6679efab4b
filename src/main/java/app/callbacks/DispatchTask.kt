/*
 * Runs one deferred job on target when executed, with kind choosing both the job and how target is
 * cast; a target of the wrong type makes run throw ClassCastException. Kind 0 seeds a bundled
 * song, its decoded tracks and its pad lessons into storage and the database. Kind 1 closes a
 * dialog activity with an exit animation. Kinds 2 to 4 drive ad broadcasts, interstitial loading
 * and show reporting, and the remaining kinds hand target to static helpers, with every value
 * other than 0 to 6 going to the last branch.
 */
package app.callbacks

import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.ads6.AdTask
import app.analytics.CochavaEventLogger
import app.audio.AudioDecoder
import app.callbacks3.PrefsStore
import app.callbacks3.ResponseMapper
import app.callbacks3.ZipFileUtils
import app.news2.ResourceUtils
import app.rewarded.overlay.AdConfigHolder
import app.songdb.DaoSessionHolder
import ads.crypto.StringDecoder
import ads.crypto.StringDecoder2
import com.applovin.exoplayer2.a.o000O00O
import com.rensavo.loop.maker.tap.R
import com.rensavo.loop.maker.tap.greendao.Lesson
import com.rensavo.loop.maker.tap.repository.beans.ResponseSong
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity
import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog
import com.common.statistics.api.StatManager
import com.common.statistics.constant.PlatformName
import com.common.statistics.constant.PlatformType
import com.common.statistics.constant.TableName
import com.common.statistics.platform.banner.BannerInmobiEventListener
import com.common.statistics.platform.full.FullInmobi
import com.common.statistics.platform.full.FullInmobiEventListener
import com.common.statistics.platform.full.FullInmobiInitListener
import com.common.statistics.utils.L
import com.common.statistics.utils.StatUploader
import com.github.mitefen.full.FullMobfoxWeb
import com.github.mitefen.ui.MobfoxFullActivity
import com.google.gson.Gson
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.media.c9
import com.inmobi.media.u7
import com.inmobi.sdk.InMobiSdk
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView
import utils.StorageUtils
import java.io.File
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

/**
 * Dispatch Task runnable - runs one of several deferred tasks on [target], chosen by [kind].
 */
class DispatchTask(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val host = target as SplashActivity
                val prefs = PrefsStore.getInstance()
                // Seeding runs only while this flag reads false, which is also the default when
                // the key is absent.
                if (!PrefsStore.getBoolean("KEY_HAS_INSERT_LOCAL_SONG", false)) {
                    val assetResponse = ResourceUtils.readRawResource(host, R.raw.asset_resp)
                    val assetSong = ResponseMapper.toSong(null, Gson().fromJson(assetResponse, ResponseSong::class.java))
                    // toSong returns a nullable song. The !! turns a null result into a
                    // NullPointerException thrown out of run before anything is written.
                    assetSong!!.hasDownload = true
                    assetSong.hasUnlock = true
                    assetSong.md5Code = host.getString(R.string.song_15_md5code)
                    assetSong.md5CodeAfter = assetSong.md5Code
                    assetSong.duration = 11331
                    // localSongUrl is set here because the opus and pcm paths built in the decode
                    // loop below are derived from it.
                    assetSong.localSongUrl = StorageUtils.getSongDirectory(host, assetSong)

                    // getInstance is called first, and its result is unused, before the static
                    // daoSession is read.
                    DaoSessionHolder.getInstance()
                    DaoSessionHolder.daoSession.songDao.insertOrReplace(assetSong)

                    // Save last played song ID
                    PrefsStore.getInstance()
                    // putLong takes the value first and the key second. Both keys receive the same
                    // song ID.
                    PrefsStore.putLong(assetSong.songId, "KEY_LAST_PLAY_ID_BUY")
                    PrefsStore.getInstance()
                    PrefsStore.putLong(assetSong.songId, "KEY_LAST_PLAY_ID")

                    // Builds the target path, for example the song directory followed by the
                    // separator and 15.zip. The asset is copied there, then decrypted in place and
                    // unzipped into the same song directory.
                    val songZip = StringBuilder().append(StorageUtils.getSongDirectory(host, assetSong)).append(File.separator).append("15.zip").toString()
                    ResourceUtils.copyAssetsRecursive(host, "15.zip", songZip)
                    // The asset copy sits outside this try, so a failure there escapes run. A
                    // failure in decrypting, unzipping or starting a decoder is only printed, and
                    // the pad seeding below still runs.
                    try {
                        val songDirectory = File(songZip)
                        ZipFileUtils.decryptFile(songDirectory)
                        ZipFileUtils.unzipTo(songDirectory, StorageUtils.getSongDirectory(host, assetSong))
                        val pcmPaths = ArrayList<Int>()
                        // Decode the 48 bundled tracks (01..48) from opus to pcm
                        for (index in 0 until 48) {
                            var tag: String?
                            if (index + 1 < 10) {
                                tag = "0" + (index + 1)
                            } else {
                                tag = (index + 1).toString()
                            }
                            val opusPath =
                                StringBuilder().append(assetSong.localSongUrl).append(File.separator).append(tag).append(".opus")
                                    .toString()
                            val pcmPath =
                                StringBuilder().append(assetSong.localSongUrl).append(File.separator).append(tag).append(".pcm")
                                    .toString()
                            // One decoder is created per track. All of them share the same
                            // pcmPaths list and the same completion object built from it and
                            // assetSong, and each is given the total of 48.
                            AudioDecoder(opusPath, pcmPath, pcmPaths, o000O00O(1, pcmPaths, assetSong), null, 48).start()
                        }
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                    try {
                        val padData = ArrayList<Lesson>()
                        // Ten lessons are built, one per pad file. Index 1 falls to the else
                        // branch and reads pad_01_12.
                        for (index in 1..10) {
                            val padGson = Gson()
                            var resourceId: Int
                            when (index) {
                                2 -> resourceId = R.raw.pad_02_12
                                3 -> resourceId = R.raw.pad_03_12
                                4 -> resourceId = R.raw.pad_04_12
                                5 -> resourceId = R.raw.pad_05_12
                                6 -> resourceId = R.raw.pad_06_12
                                7 -> resourceId = R.raw.pad_07_12
                                8 -> resourceId = R.raw.pad_08_12
                                9 -> resourceId = R.raw.pad_09_12
                                10 -> resourceId = R.raw.pad_10_12
                                else -> resourceId = R.raw.pad_01_12
                            }
                            // The type token supplies the generic List<Pad> type, which Gson
                            // cannot recover from a plain class literal.
                            val padObject: List<Pad> = padGson.fromJson(ResourceUtils.readRawResource(host, resourceId), PadListTypeToken().type)
                            // The lesson ID is 24 plus the index, so IDs run from 25 to 34. For
                            // example, index 3 yields ID 27 with pads parsed from pad_03_12.
                            padData.add(Lesson((24 + index).toLong(), (15).toLong(), false, index, padObject))
                        }
                        DaoSessionHolder.getInstance()
                        // Insertion happens only after all ten files parse. Any exception in the
                        // loop skips the whole batch, and that exception is swallowed.
                        DaoSessionHolder.daoSession.lessonDao.insertOrReplaceInTx(padData)
                    } catch (exception: Exception) {
                    }
                }
            }

            1 -> {
                val issueHost = target as SongLoveDialog
                // The dialog is an Activity. finish is called before overridePendingTransition so
                // that the given exit animation applies to this close.
                val context: Activity  = issueHost
                context.finish()
                context.overridePendingTransition(R.anim.activity_null, R.anim.activity_out_bottom)
            }

            2 -> {
                val connector = target as BannerInmobiEventListener
                // Table check 1 is tried before check 3. When neither matches, no broadcast is
                // sent, and each action string comes from StringDecoder with a fixed key.
                if (TableName.checkTable(connector.inmobi.senseName, 1)) {
                    connector.inmobi.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567959227849529195L)))
                } else if (TableName.checkTable(connector.inmobi.senseName, 3)) {
                    connector.inmobi.loader.context.sendBroadcast(Intent(StringDecoder.decode(-2567959275094169451L)))
                }
            }

            3 -> {
                val wrap = target as FullInmobi
                // Shared cache of already loaded interstitial wrappers keyed by adid, consulted
                // below before a fresh load.
                val seen = FullInmobi.loadedAds
                // Nothing happens at all while the statistics API is absent.
                if (StatManager.getInstance().statisticsApi != null) {
                    if (!TextUtils.isEmpty(wrap.adid)) {
                        // Without an activity, loading is handed to the loader instead of the SDK.
                        if (wrap.activity == null) {
                            wrap.loader.loadads(wrap.request)
                        } else {
                            try {
                                if (InMobiSdk.isSDKInitialized()) {
                                    // A cached wrapper for the same adid is looked up before a new
                                    // interstitial is created.
                                    val fallback = seen[wrap.adid] as FullInmobi?
                                    if (fallback != null) {
                                        // A cached wrapper is reused only if it still holds an
                                        // interstitial and was loaded less than 30 × 60 × 1000 =
                                        // 1,800,000 ms ago. An ad loaded 29 minutes ago is reused;
                                        // one loaded 31 minutes ago is evicted and reloaded.
                                        if (System.currentTimeMillis() - fallback.loadTime < 30 * 60 * 1000.toLong() && fallback.interstitial != null) {
                                            // The current caller's activity, scene, status, loader
                                            // and request are moved onto the cached wrapper, so
                                            // later callbacks report to this request.
                                            fallback.activity = wrap.activity
                                            fallback.senseName = wrap.senseName
                                            fallback.adsStatus = wrap.adsStatus
                                            fallback.loader = wrap.loader
                                            fallback.request = wrap.request
                                            L.log(StringDecoder.decode(-2567919293243610987L) + Date(fallback.loadTime))
                                            if (wrap.request.adsCallback != null) {
                                                wrap.request.adsCallback.onAdLoadWithAdid(fallback, null, wrap.adsStatus, wrap.senseName, wrap.adid)
                                            }
                                            // Returning here skips creating and loading a new
                                            // interstitial.
                                            return
                                        } else {
                                            L.log(StringDecoder.decode(-2567919426387597163L))
                                            // A stale entry is removed so the next lookup cannot
                                            // find it.
                                            seen.remove(wrap.adid)
                                        }
                                    }
                                    // adid is parsed as a Long. A non-numeric adid throws
                                    // NumberFormatException, which the outer catch prints.
                                    wrap.interstitial =  InMobiInterstitial(wrap.loader.context,
                                        wrap.adid.toLong(),  FullInmobiEventListener( wrap))
                                    // The load timer is started before load is called.
                                    wrap.startLoadTimer()
                                    wrap.interstitial.load()
                                } else {
                                    // When the SDK is not initialized yet, it is initialized with
                                    // a consent object and an init listener that wraps this
                                    // request; no ad load is issued in this branch.
                                    val consent = JSONObject()
                                    try {
                                        consent.put(StringDecoder.decode(-2567919507991975787L), false)
                                        consent.put(StringDecoder.decode(-2567919606776223595L), StringDecoder.decode(-2567919628251060075L))
                                        consent.put(StringDecoder.decode(-2567919636840994667L), StringDecoder.decode(-2567919692675569515L))
                                    } catch (problem: JSONException) {
                                        problem.printStackTrace()
                                    }
                                    InMobiSdk.init(wrap.loader.context, StatManager.getInstance().statisticsApi.inmobiAppId, consent,  FullInmobiInitListener( wrap))
                                }
                            } catch (raw: Exception) {
                                raw.printStackTrace()
                            }
                        }
                    } else {
                        // An empty adid skips the SDK path and goes straight to the loader.
                        L.log(StringDecoder.decode(-2567919185869428587L))
                        wrap.loader.loadads(wrap.request)
                    }
                }
            }

            4 -> {
                // The target is used through its AdTask view for page, status, adid, activity and
                // request.
                val eventHost: AdTask = target as FullMobfoxWeb
                val webAd = MobfoxFullActivity.currentWeb
                StringDecoder2.decode(-1384035944701L)
                val callbackProxy = AdConfigHolder.sharedInstance
                val services = AdConfigHolder.AppServicesHolder.getInstance()
                val cochavaToken = services.adHandle

                // Both the event log and the saved record are written only when the ad handle is
                // non-null.
                if (AdConfigHolder.AppServicesHolder.getInstance().adHandle != null) {
                    CochavaEventLogger.logEventWithFourParams(
                        StringDecoder2.decode(-1461345356029L),
                        StringDecoder2.decode(-1478525225213L), eventHost.page,
                        StringDecoder2.decode(-1500000061693L), PlatformName.getName(eventHost.adsStatus.name),
                        StringDecoder2.decode(-1542949734653L), PlatformType.getName(eventHost.adsStatus.type),
                        StringDecoder2.decode(-1577309473021L),  StringDecoder2.decode(-1628849080573L)
                    )
                    val activity = eventHost.activity
                    StatUploader.saveRecordWithDefaults(
                        eventHost.page, activity, StringDecoder2.decode(-1663208818941L),
                        PlatformName.getName(eventHost.adsStatus.name), PlatformType.getName(eventHost.adsStatus.type), eventHost.adid
                    )
                }

                val loader = eventHost.request.loader
                // onAdShow is called only when a loader is attached, while the daily count below
                // is incremented in every case.
                if (loader != null) {
                    eventHost.adsStatus
                    eventHost.page
                    eventHost.adid
                    loader.onAdShow()
                }
                eventHost.request.incrementTodayCount()
            }

            5 -> {
                c9.OooOOOo(target as c9)
            }

            6 -> {
                u7.a(target as u7)
            }

            else -> {
                // Kinds 7 and above, and any negative kind, reach this branch, so target must be a
                // RichMediaAdContentView.
                RichMediaAdContentView.OooO0o(target as RichMediaAdContentView)
            }
        }
    }
}
