/*
 * Handles three kinds of clicks, chosen by type, with target and param cast to what each case
 * expects. Type 0 is a home song tap. It logs analytics, then either opens the get-song dialog for
 * an unusable song or plays the song through SongCacheAction, on every third click first
 * dispatching a full-screen ad behind a loading dialog. Type 1 opens the discovery panel with a
 * list of new songs. Any other type logs an event and opens a festival page.
 */
package app.log2;

import com.rensavo.loop.maker.tap.R;
import android.app.Activity;
import android.view.View;

import app.ads5.AdUtils;
import app.ads6.AdDispatcher;
import app.ads6.AdTask;
import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;
import app.callbacks3.PrefsStore;
import app.core.BrowserConfigHelper;
import app.crypto.SubscribeRouter;
import app.festival.FestivalUtils;

import com.applovin.exoplayer2.a.SongCacheAction;
import com.applovin.exoplayer2.h.HomeSongAdWait;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.github.dranorix.beans.ResponseFestival;

import java.util.List;

/**
 * Click listener shared by the home song list, the discovery song panel and the festival entry,
 * chosen by {@code type}.
 */
public final class MainClickListener implements View.OnClickListener {
    /**
     * type picks the case in onClick, and target and param must match it: MainActivity and Song
     * for 0, DiscoveryFragment and List<Song> for 1, Activity and ResponseFestival otherwise, or
     * the casts throw.
     */
    public final int type;
    public final Object target;
    public final Object param;

    public MainClickListener(int type, Object target, Object param) {
        this.type = type;
        this.target = target;
        this.param = param;
    }

    @Override
    public void onClick(View av) {
        switch (this.type) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                Song song = (Song) this.param;
                MainActivity currentInstance = MainActivity.currentInstance;
                activity.getClass();
                if (song == null) {
                    return;
                }
                CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "song_click", "interaction", "click");
                CochavaEventLogger.logEventWithTwoParams("normal_page", "song_click", song.getSongName(), "interaction", "click");
                if (song.canUseSong()) {
                    SongCacheAction songAction = new SongCacheAction(activity, song);
                    // While LoadingDialog.showing is set the click does nothing, so two ad waits
                    // do not overlap.
                    if (!LoadingDialog.showing) {
                        boolean showAd;
                        // VIP users and placements that AdUtils refuses never reach the counter,
                        // so it does not advance for them.
                        if (App.isVipStatus() || !AdUtils.canShowAd(activity, "musicFull")) {
                            showAd = false;
                        } else {
                            PrefsStore.getInstance().getClass();
                            PrefsStore.getBoolean("key_is_test_full", false);
                            PrefsStore.getInstance().getClass();
                            int times = PrefsStore.getInt("key_get_song_times", 1);
                            // a full-screen ad is shown on every third song click
                            showAd = times == 3;
                            // Advances the counter 1 to 2, 2 to 3 and 3 to 1, so only every third
                            // click reads 3. A stored value above 3, such as 5, becomes 5 % 3 + 1
                            // = 3 and triggers the ad on the next click.
                            int next = times % 3 + 1;
                            PrefsStore.getInstance().getClass();
                            PrefsStore.putInt(next, "key_get_song_times");
                        }
                        if (!showAd) {
                            songAction.call();
                        } else {
                            // A full ad left from an earlier click is destroyed, and its wait
                            // thread interrupted, before a new ad is requested.
                            AdTask fullAd = activity.fullAdUtils;
                            if (fullAd != null) {
                                fullAd.onDestroy();
                            }
                            Thread thread = activity.backgroundThread;
                            if (thread != null && thread.isAlive()) {
                                activity.backgroundThread.interrupt();
                                activity.backgroundThread = null;
                            }
                            activity.musicPageTracked = false;
                            AdDispatcher dispatcher = new AdDispatcher(activity, "musicFull");
                            // The listener runs songAction once the ad closes, or at once if the
                            // delivered task is not a full-screen ad.
                            dispatcher.dispatchListener = new MainFullAdListener(activity, songAction);
                            dispatcher.dispatchAd();
                            LoadingDialog loadingDialog = new LoadingDialog(activity);
                            loadingDialog.show();
                            // The ad listener, the dismiss listener and the HomeSongAdWait thread
                            // all hold this same songAction.
                            loadingDialog.setOnDismissListener(new MainDismissListener(activity, songAction));
                            (activity.backgroundThread = new Thread(new HomeSongAdWait(1, activity,
                                    loadingDialog, songAction))).start();
                        }
                    }
                    return;
                }
                // A song that canUseSong rejects goes to the get-song dialog instead of playing.
                GetSongDialog.launch(activity, song, "main_song");
                return;
            case 1:
                DiscoveryFragment fragment = (DiscoveryFragment) this.target;
                List<Song> data = (List<Song>) this.param;
                int i2 = DiscoveryFragment.ZERO;
                // A fragment that is not attached to an activity has no string resources to read,
                // so the click is ignored.
                if (fragment.getActivity() != null) {
                    fragment.showSongPanel(fragment.getActivity().getString(R.string.new_songs), data);
                    CochavaEventLogger.logEvent(ObfuscatedKeys.keyFive);
                    return;
                }
                return;
            default:
                Activity activity2 = (Activity) this.target;
                ResponseFestival festival = (ResponseFestival) this.param;
                BrowserConfigHelper.getInstance().getLocaleInfo();
                CochavaEventLogger.logEvent(SubscribeRouter.decodeValue(-17710270193838L));
                FestivalUtils.openFestival(activity2, festival);
                return;
        }
    }
}
