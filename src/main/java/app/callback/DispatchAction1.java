/*
 * Receives one argument from an Action1 source and, by kind, handles a lesson list tap, a
 * discovery song tap or a native ad unit callback. For a lesson tap it throttles repeat taps,
 * records the chosen index, and then either opens the lesson at once or first runs a full-screen
 * ad behind a loading dialog. In the ad case the lesson opening action is handed to the ad
 * listener, the dismiss listener and a background thread. For a song tap it logs three events and
 * then either opens the song or shows the get-song dialog. The native ad branch only posts work to
 * the UI thread.
 */
package app.callback;

import app.ads5.AdUtils;
import app.ads6.AdDispatcher;
import app.ads6.AdTask;
import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;
import app.callbacks2.SongClickAction;
import app.callbacks3.PrefsStore;
import app.util.AppUtils;

import com.applovin.exoplayer2.a.o0000oo_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.LessonListActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.nativead.NativeMobfox;
import com.common.statistics.utils.action.Action1;

import java.util.concurrent.TimeUnit;

import ads.tasks.TaskRunnable;

/** Action1 callback whose behaviour is chosen by kind. */
public final class DispatchAction1 implements Action1 {
    public final int kind;
    public final Object target;

    public DispatchAction1(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void call(Object obj) {
        Object delegate = this.target;
        switch (this.kind) {
            case 0 -> {
                int i;
                LessonListActivity lessonListActivity = (LessonListActivity) delegate;
                Integer position = (Integer) obj;
                int i2 = LessonListActivity.DEFAULT_POSITION;
                lessonListActivity.getClass();
                // Taps that come within 500 ms of the previous one under the "lessonList" key are
                // dropped entirely, with nothing logged.
                if (!AppUtils.isThrottled(500L, "lessonList")) {
                    CochavaEventLogger.logEvent(ObfuscatedKeys.keyTwelve);
                    Lesson lesson = lessonListActivity.lessons.get(position);
                    lessonListActivity.currentIndex = position;
                    // One action object opens the chosen lesson at this position; the direct path
                    // and each ad path share it, so the same lesson opens whichever of them calls
                    // it.
                    o0000oo_2 lessonOpenAction = new o0000oo_2(lessonListActivity, position, lesson);
                    // While a loading dialog is already showing, the tap does nothing, so a second
                    // ad flow is not started on top of the first.
                    if (!LoadingDialog.showing) {
                        // i ends up as 1 only when an ad should be shown; VIP status, the first
                        // lesson open and a refusal from the ad gate each give 0.
                        if (App.isVipStatus()) {
                            i = 0;
                        } else {
                            PrefsStore singleton = PrefsStore.getInstance();
                            singleton.getClass();
                            // The flag defaults to true, so the first open skips the ad and clears
                            // the flag; every later open goes through the ad gate.
                            if (PrefsStore.getBoolean("key_lesson_list_full", true)) {
                                PrefsStore singleton2 = PrefsStore.getInstance();
                                singleton2.getClass();
                                PrefsStore.putBoolean("key_lesson_list_full", false);
                                i = 0;
                            } else if (AdUtils.canShowAd(lessonListActivity, "lessonFull")) {
                                PrefsStore singleton3 = PrefsStore.getInstance();
                                singleton3.getClass();
                                PrefsStore.getBoolean("key_is_test_full", false);
                                long jCurrentTimeMillis = System.currentTimeMillis();
                                PrefsStore singleton4 = PrefsStore.getInstance();
                                singleton4.getClass();
                                // An ad is due only if more than 3 minutes (180000 ms) have passed
                                // since key_pre_show_full_ad_time. With no stored time the default
                                // of 0 makes the gap huge, so the ad is shown.
                                i = jCurrentTimeMillis - PrefsStore.getLong("key_pre_show_full_ad_time", 0L) > TimeUnit.MINUTES.toMillis(3L) ? 1 : 0;
                            } else {
                                i = 0;
                            }
                        }
                        if (i == 0) {
                            lessonOpenAction.call();
                        } else {
                            // Before a new ad flow starts, the previous ad task is torn down and
                            // any live updateThread is interrupted and cleared, so only one flow
                            // holds updateThread.
                            AdTask adTask = lessonListActivity.fullUtils;
                            if (adTask != null) {
                                adTask.onDestroy();
                            }
                            Thread thread = lessonListActivity.updateThread;
                            if (thread != null && thread.isAlive()) {
                                lessonListActivity.updateThread.interrupt();
                                lessonListActivity.updateThread = null;
                            }
                            lessonListActivity.adShown = false;
                            AdDispatcher adDispatcher = new AdDispatcher(lessonListActivity, "lessonFull");
                            adDispatcher.dispatchListener = new LessonFullAdListener(lessonListActivity, lessonOpenAction);
                            adDispatcher.dispatchAd();
                            LoadingDialog loadingDialog = new LoadingDialog(lessonListActivity);
                            loadingDialog.show();
                            // The same open action goes to the ad listener, the dismiss listener
                            // and the SwitchTask thread. The new thread is kept in updateThread,
                            // so the next ad flow can interrupt it.
                            loadingDialog.setOnDismissListener(new DismissListener(lessonListActivity, lessonOpenAction, 0));
                            Thread thread2 = new Thread(new SwitchTask(0, lessonListActivity, loadingDialog, lessonOpenAction));
                            lessonListActivity.updateThread = thread2;
                            thread2.start();
                        }
                    }
                }
                return;
            }
            case 1 -> {
                DiscoveryFragment discoveryFragment = (DiscoveryFragment) delegate;
                Song song = (Song) obj;
                int i3 = DiscoveryFragment.ZERO;
                discoveryFragment.getClass();
                // A null song is ignored, with nothing logged.
                if (song != null) {
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "new", "interaction", "click");
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "song_click", "interaction", "click");
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "song_click", song.getSongName(), "interaction", "click");
                    // A usable song goes through checkMusicFullAndRun with a SongClickAction; any
                    // other song shows GetSongDialog with the source "main_song".
                    if (song.canUseSong()) {
                        if (discoveryFragment.getActivity() != null) {
                            discoveryFragment.checkMusicFullAndRun(new SongClickAction(discoveryFragment, song));
                        } else {
                            PadActivity.launchWithSong(discoveryFragment.getActivity(), song);
                        }
                    } else {
                        GetSongDialog.launch(discoveryFragment.getActivity(), song, "main_song");
                    }
                }
                return;
            }
            default -> {
                NativeMobfox nativeMobfox = (NativeMobfox) delegate;
                String unitId = (String) obj;
                int i4 = NativeMobfox.DEFAULT_FLAG;
                nativeMobfox.getClass();
                // The unit id argument is not used; the posted TaskRunnable of kind 5 carries only
                // nativeMobfox.
                StatManager.getInstance().postRunOnUiThread(new TaskRunnable(nativeMobfox, 5));
                return;
            }
        }
    }
}
