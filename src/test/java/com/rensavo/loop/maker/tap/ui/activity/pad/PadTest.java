package com.rensavo.loop.maker.tap.ui.activity.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.RecentPlay;
import com.rensavo.loop.maker.tap.greendao.Song;

import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import com.rensavo.loop.maker.tap.ui.dialog.SongLoveDialog;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest;

import java.io.File;
import java.nio.file.Files;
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
 * The pad screen for a song, as PadActivity.launchWithSong starts it. The song's archive can't be
 * unpacked (its cipher name is a hidden string), so the test lays out the unpacked folder itself:
 * one 16-bit PCM file a pad.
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
        StringBuilder names = new StringBuilder();
        StringBuilder colors = new StringBuilder();
        for (int i = 0; i < 48; i++) {
            names.append(i == 0 ? "" : ",").append(i < 24 ? "A" : "B").append(i % 24 + 1);
            colors.append(i % 4 != 0 ? "" : i == 0 ? "#E53935" : ",#1E88E5");
        }
        song.setPadsName(names.toString());
        song.setPadsColor(colors.toString());
        song.setLocalSongUrl(new File(RuntimeEnvironment.getApplication().getFilesDir(), "song/1").getPath());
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
    public void theConfiguredPadGuideOpensOnceOverThePads() throws Exception {
        // the start's served config turns the guide on
        for (int i = 0; i < 50 && AppConfig2.padGuideFlag != 1; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, AppConfig2.padGuideFlag);
        // a first visit: no guide flag is stored yet
        PadActivity pad = openPads();
        Intent guide = shadowOf(pad).getNextStartedActivity();
        assertEquals(PadGuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("Morning Loop", ((Song) guide.getSerializableExtra("key_song")).getSongName());

        Robolectric.buildActivity(PadGuideActivity.class, guide).setup();
        assertTrue(PrefsStore.getInstance().getBoolean("key_is_new_man", false));
        assertNull(shadowOf(openPads()).getNextStartedActivity());
    }

    @Test
    public void loveIsStoredAndTheThirdStepAsksWhyInTheSurvey() {
        // one who has seen the pad guide
        PrefsStore.getInstance().putBoolean("key_is_new_man", true);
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

    @Test
    public void tappingAPadPlaysItsLoopAndASecondTapStopsIt() throws Exception {
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "song/1");
        folder.mkdirs();
        byte[] loop = new byte[9600];
        for (int i = 0; i < loop.length; i += 2) {
            loop[i + 1] = (byte) (i % 64); // a quiet saw wave
        }
        Files.write(new File(folder, "01.pcm").toPath(), loop);
        PadActivity pad = openPads();
        // the loop player starts shortly after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(pad.padProcessor.isAlive());
        RecyclerView pads = pad.pageAItem.findViewById(R.id.padRecycler);
        pads.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pads.layout(0, 0, 1080, 1920);
        PadButton first = pads.getChildAt(0).findViewById(R.id.pb_pad);

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isPlaying);
        assertEquals(4800, ((short[]) pad.padProcessor.samples.get(0)).length);
        long deadline = System.currentTimeMillis() + 5000;
        while (pad.padProcessor.getProgress(0) == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertTrue(pad.padProcessor.getProgress(0) > 0);

        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.isPlaying);
        assertNull(pad.padProcessor.samples.get(0));
    }
}
