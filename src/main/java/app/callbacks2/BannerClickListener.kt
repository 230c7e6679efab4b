/*
 * Handles clicks, with `kind` choosing between a discovery-screen banner and a native ad link. For
 * kind 0 the banner message's `opCode` picks the action. Code 0 opens the subscribe screen for
 * non-VIP users, and code 2 shows a random-pick dialog over the fragment's categories. Code 3
 * opens the banner URL, and code 4 looks up the banner's song in the greenDAO database and opens
 * it or a get-song dialog. Codes 0, 3 and 4 release the fragment's players after acting. Any other
 * kind opens a URL string through the native ad's activity.
 */
package app.callbacks2

import app.ads2.RandomPickDialog
import org.greenrobot.greendao.query.QueryBuilder
import org.greenrobot.greendao.query.WhereCondition
import app.songdb.DaoSessionHolder
import app.strings.StringDecoder
import app.crypto.SubscribeRouter
import com.rensavo.loop.maker.tap.App
import com.rensavo.loop.maker.tap.greendao.Song
import com.rensavo.loop.maker.tap.greendao.SongDao
import com.rensavo.loop.maker.tap.repository.beans.BannerMessage
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment
import com.common.statistics.platform.base.BaseAdUtils
import com.common.statistics.platform.nativead.NativeMobileFuse
import com.github.dranorix.utils.ScreenUtils
import org.greenrobot.greendao.Property
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity

/**
 * The types of `first` and `second` depend on `kind`, and the casts throw ClassCastException when
 * a caller pairs them wrongly.
 */
class BannerClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val discoveryFragment: DiscoveryFragment = first as DiscoveryFragment
                val bannerMessage: BannerMessage = second as BannerMessage
                when (bannerMessage.opCode) {
                    0 -> {
                        // For VIP users the click does nothing at all, and the players are not
                        // released.
                        if (App.isVipStatus()) {
                            return
                        }
                        SubscribeRouter.openSubscribeVideo(discoveryFragment.activity, false, "banner_sub")
                        discoveryFragment.releasePlayers()
                        return
                    }
                    2 -> {
                        // The dialog needs an attached activity and at least one category.
                        // Otherwise the click is ignored. This branch never releases players.
                        if (discoveryFragment.activity != null && discoveryFragment.categories != null && discoveryFragment.categories.size > 0) {
                            val activity: FragmentActivity? = discoveryFragment.activity
                            val dialogConfig: RandomPickDialog.DialogConfig =
                                RandomPickDialog.DialogConfig(activity)
                            // The dialog is the screen width minus 48dp. For example, a 1080px
                            // screen at density 3 gives 1080 - 144 = 936px.
                            dialogConfig.width =
                                ScreenUtils.getScreenWidth(
                                    discoveryFragment.activity
                                ) - ScreenUtils.dp2px(
                                    discoveryFragment.activity, 48.0f
                                )
                            dialogConfig.categories = discoveryFragment.categories
                            // The picked list is passed to `AdDisplayAction` kind 0, which starts
                            // `RandomLoadingActivity` with it.
                            dialogConfig.callback =
                                AdDisplayAction(
                                    discoveryFragment,
                                    0
                                )
                            RandomPickDialog(
                                activity!!,
                                dialogConfig
                            ).show()
                            return
                        }
                        return
                    }
                    3 -> {
                        // A null or empty URL is ignored without releasing players.
                        if (TextUtils.isEmpty(bannerMessage.url)) {
                            return
                        }
                        val intent: Intent = Intent()
                        intent.setAction(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(bannerMessage.url))
                        try {
                            // When no app can handle the URI, `startActivity` throws. The error is
                            // printed and the players are still released.
                            discoveryFragment.activity!!.startActivity(intent)
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        discoveryFragment.releasePlayers()
                        return
                    }
                    4 -> {
                        // A song id of 0 means the banner names no song, and the click does
                        // nothing.
                        if (bannerMessage.songId != 0L) {
                            DaoSessionHolder.getInstance()
                            val queryBuilder: QueryBuilder<Song> = DaoSessionHolder.daoSession
                                .songDao
                                .queryBuilder()
                            val songIdProperty: Property = SongDao.Properties.SongId
                            queryBuilder.where(
                                WhereCondition.PropertyCondition(songIdProperty, "=?", bannerMessage.songId)
                            )
                            // `unique` returns null when no row matches and throws when more than
                            // one row has this id. That error is not caught here.
                            val song: Song? = queryBuilder.unique()
                            if (song != null) {
                                // A song that cannot be used opens the get-song dialog, tagged
                                // "main_song", instead of playing.
                                if (!song.canUseSong()) {
                                    GetSongDialog.launch(
                                        discoveryFragment.activity,
                                        song,
                                        "main_song"
                                    )
                                } else {
                                    val mainActivity: MainActivity? =
                                        MainActivity.currentInstance
                                    // Playing needs a live `MainActivity`. Without one the click
                                    // only releases players.
                                    if (mainActivity != null) {
                                        mainActivity.bindSongPlayer(song)
                                        PadActivity.launchWithSong(
                                            MainActivity.currentInstance,
                                            song
                                        )
                                        // The transition override is applied right after the
                                        // `PadActivity` launch, so it affects that transition.
                                        MainActivity.currentInstance.overridePendingTransition(2130771980, 2130772012)
                                    }
                                }
                            }
                            // Players are released whether or not the song was found or opened.
                            discoveryFragment.releasePlayers()
                            return
                        }
                        return
                    }
                    else -> {
                        return
                    }
                }
            }
            else -> {
                val str: String = first as String
                // This cast runs before the empty-URL check, so a wrong second argument throws
                // even when the URL is empty.
                val adUtils: BaseAdUtils = second as NativeMobileFuse
                if (TextUtils.isEmpty(str)) {
                    return
                }
                // The intent action comes from a decoded string, and the URL string is parsed as
                // the intent's data.
                val intent2: Intent = Intent(StringDecoder.decode(-2567899721077643115L))
                intent2.setData(Uri.parse(str))
                try {
                    adUtils.activity.startActivity(intent2)
                } catch (e2: java.lang.Exception) {
                    // A launch failure, such as no app for the URI, is printed and otherwise
                    // ignored.
                    e2.printStackTrace()
                }
            }
        }
    }
}
