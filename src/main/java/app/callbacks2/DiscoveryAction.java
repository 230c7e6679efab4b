/*
 * An Action1 whose target and argument are cast according to type. Type 0 treats the target as a
 * DiscoveryFragment and the argument as a clicked Song. It logs click events, then either opens a
 * usable song or shows GetSongDialog for a song that cannot be used. Other types treat the target
 * as a FullMobfox and the argument as an Exception; the exception is printed, then StatManager
 * posts OooO0O0_2 to the UI thread.
 */
package app.callbacks2;

import app.analytics.CochavaEventLogger;

import android.text.TextUtils;

import com.applovin.exoplayer2.m.OooO0O0_2;
import com.applovin.impl.mediation.debugger.ui.callbacks.SongUiCallback;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;
import com.common.statistics.api.StatManager;
import com.common.statistics.platform.full.FullMobfox;
import com.common.statistics.utils.action.Action1;

public final class DiscoveryAction implements Action1 {
    public final int type;
    public final Object target;

    public DiscoveryAction(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void call(Object o) {
        switch (type) {
            case 0:
                DiscoveryFragment fragment = (DiscoveryFragment) target;
                Song songEntity = (Song) o;
                // A null song does nothing; no events are logged.
                if (songEntity != null) {
                    // from discovery
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "song_click", "interaction", "click");
                    CochavaEventLogger.logEventWithTwoParams("normal_page", "song_click", songEntity.getSongName(), "interaction", "click");
                    // Category click
                    if (!TextUtils.isEmpty(fragment.panelTitle)) {
                        CochavaEventLogger.logEventWithParam("normal_page", "type_click", fragment.panelTitle);
                    }
                    // canUseSong picks the path: usable songs open directly, and any other song
                    // opens GetSongDialog with "main_song" as its third argument.
                    if (songEntity.canUseSong()) {
                        if (fragment.getActivity() != null) {
                            // With an attached activity, opening goes through
                            // checkMusicFullAndRun, which receives a SongUiCallback holding the
                            // fragment and the song.
                            fragment.checkMusicFullAndRun(new SongUiCallback(fragment, songEntity));
                        } else {
                            PadActivity.launchWithSong(fragment.getActivity(), songEntity);
                        }
                    } else {
                        GetSongDialog.launch(fragment.getActivity(), songEntity, "main_song");
                    }
                }
                break;
            default:
                FullMobfox mobfox = (FullMobfox) target;
                Exception exception = (Exception) o;
                exception.printStackTrace();
                // The FullMobfox and the exception go to OooO0O0_2 with code 1, and StatManager
                // runs it on the UI thread.
                StatManager.getInstance().postRunOnUiThread(new OooO0O0_2(1, mobfox, exception));
        }
    }
}
