package com.rensavo.loop.maker.tap.ui.dialog;

import static com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest.row;
import static com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest.startMain;
import static com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.songdb.DaoSessionHolder;

import com.github.mitefen.custom.rewarded.AdPlatformRewardedActivity;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A locked song's GetSongDialog, opened by a song click on the Discover tab. */
@RunWith(RobolectricTestRunner.class)
public class GetSongDialogTest {

    @Before
    public void freshState() {
        new DiscoveryTest().freshState();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Test
    public void aLockedSongStaysLockedUnpaidAndUnlocksThroughTheRewardedAdThenOpensItsPads() throws Exception {
        MainActivity main = startMain();
        DiscoveryFragment discovery = main.discoveryFragmentRef.get();
        List<Song> pop = discovery.songAdapter.getData().get(0).songs;
        int index = 0;
        while (!"City Lights".equals(pop.get(index).getSongName())) {
            index++;
        }
        RecyclerView songs = row(discovery.songRecycler, 1).findViewById(2131362854);
        row(songs, index).findViewById(2131362852).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GetSongDialog.class.getName(), intent.getComponent().getClassName());

        GetSongDialog dialog = Robolectric.buildActivity(GetSongDialog.class, intent).setup().get();
        assertEquals("City Lights", dialog.songNameText.getText().toString());
        assertEquals(View.VISIBLE, dialog.unlockButton.getVisibility());
        assertEquals(View.GONE, dialog.playButton.getVisibility());

        // The billing stand-in answers unpaid: the song stays locked.
        dialog.purchaseButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SubscribeVideoActivity.class.getName(), shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, dialog.playButton.getVisibility());

        // The unlock shows the rewarded house ad; the end of its count-down grants the reward.
        dialog.unlockButton.performClick();
        waitFor(() -> AdPlatformRewardedActivity.rewardedCustom != null);
        Intent ad = shadowOf(dialog).getNextStartedActivity();
        // MainActivity's notification permission request is started before it
        while (ad.getComponent() == null) {
            ad = shadowOf(dialog).getNextStartedActivity();
        }
        assertEquals(AdPlatformRewardedActivity.class.getName(), ad.getComponent().getClassName());
        assertFalse(dialog.song.getHasUnlock());
        Robolectric.buildActivity(AdPlatformRewardedActivity.class, ad).setup();
        waitFor(() -> dialog.hasUnlockedByAd);
        assertTrue(dialog.hasUnlockedByAd);
        assertTrue(dialog.song.getHasUnlock());
        DaoSessionHolder.getInstance();
        assertTrue(DaoSessionHolder.daoSession.getSongDao().load(dialog.song.getSongId()).getHasUnlock());

        // The unlocked song's play opens its pads (a tap more than the 500 ms throttle after the
        // dialog's own opening).
        shadowOf(dialog).clearNextStartedActivities();
        Thread.sleep(600);
        dialog.playButton.performClick();
        Intent pads = shadowOf(dialog).getNextStartedActivity();
        assertEquals(PadActivity.class.getName(), pads.getComponent().getClassName());
        assertEquals("City Lights", ((Song) pads.getSerializableExtra("key_song")).getSongName());
    }

    @Test
    public void theRetryDownloadsTheSongArchiveWithItsProgressAndAFailureOffersTheRetryAgain() {
        Song song = new Song();
        song.setSongId(2L);
        song.setSongName("City Lights");
        song.setPadsUrl("files/song-2.zip");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetSongDialog.class).putExtra("key_song", song);
        GetSongDialog dialog = Robolectric.buildActivity(GetSongDialog.class, intent).setup().get();
        // What the retry dialog's download button runs for a song that needs its archive.
        dialog.startDownload(song);
        assertEquals(View.VISIBLE, dialog.loadingView.getVisibility());
        // the progress panel takes the place of the play, unlock and purchase buttons
        assertTrue(dialog.percentText.isShown());
        assertFalse(dialog.playButton.isShown() || dialog.unlockButton.isShown() || dialog.purchaseButton.isShown());
        waitFor(() -> "100%".equals(dialog.percentText.getText().toString()));
        assertEquals(100, dialog.progressBar.getProgress());
        // Unpacking the archive needs its cipher name, a hidden string: the failed download
        // brings back the retry dialog.
        waitFor(() -> dialog.unlockDialog.isShowing());
        assertTrue(dialog.unlockDialog.isShowing());
        assertFalse(dialog.downloading);
    }

    @Test
    public void openedWithoutASongItBacksOutAndClosesWithoutACrash() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetSongDialog.class).putExtra("key_page", "main_song");
        ActivityController<GetSongDialog> controller = Robolectric.buildActivity(GetSongDialog.class, intent).setup();
        assertTrue(controller.get().isFinishing());
        // no network receiver was registered, so none is unregistered
        controller.destroy();
        assertTrue(controller.get().isDestroyed());
    }
}
