package com.rensavo.loop.maker.tap.ui.activity.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.RecentPlay;
import com.rensavo.loop.maker.tap.greendao.Song;

import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog;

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

/**
 * The pad screen for a song, as PadActivity.launchWithSong starts it. The song's loops come from
 * its archive, which can't be unpacked (its cipher name is a hidden string), so the test stops
 * before the pads play.
 */
@RunWith(RobolectricTestRunner.class)
public class PadTest {

    @Before
    public void freshState() {
        new DiscoveryTest().freshState();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    static PadActivity openPads() {
        Song song = new Song();
        song.setSongId(1L);
        song.setCategoryId(1L);
        song.setSongName("Morning Loop");
        song.setUnlockType(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PadActivity.class).putExtra("key_song", song);
        PadActivity pad = Robolectric.buildActivity(PadActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return pad;
    }

    @Test
    public void openingASongsPadsRecordsARecentPlay() {
        PadActivity pad = openPads();

        assertEquals("Morning Loop", ((TextView) pad.findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(pad.padProcessor);
        DaoSessionHolder.getInstance();
        List<RecentPlay> plays = DaoSessionHolder.daoSession.getRecentPlayDao().loadAll();
        assertEquals(1, plays.size());
        assertEquals(1L, (long) plays.get(0).getSongId());
        assertEquals(1L, PrefsStore.getLong("KEY_LAST_PLAY_ID", 0));
        assertEquals("1,", PrefsStore.getInstance().getString("key_for_you_categories", ""));
    }

    @Test
    public void loveIsStoredAndTheThirdStepAsksWhyInTheSurvey() {
        PadActivity pad = openPads();
        DaoSessionHolder.getInstance();
        pad.loveButton.performClick();
        assertEquals(1, DaoSessionHolder.daoSession.getSongDao().load(1L).getLove());
        assertNull(shadowOf(pad).getNextStartedActivity());

        pad.loveButton.performClick();
        assertEquals(2, DaoSessionHolder.daoSession.getSongDao().load(1L).getLove());
        Intent survey = shadowOf(pad).getNextStartedActivity();
        assertEquals(SongLoveDialog.class.getName(), survey.getComponent().getClassName());
        assertEquals("Morning Loop", survey.getStringExtra("key_name"));

        SongLoveDialog dialog = Robolectric.buildActivity(SongLoveDialog.class, survey).setup().get();
        dialog.scrannelButton.performClick();
        dialog.otherButton.performClick();
        assertEquals(2, dialog.selectedOption);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(dialog.isFinishing());
    }
}
