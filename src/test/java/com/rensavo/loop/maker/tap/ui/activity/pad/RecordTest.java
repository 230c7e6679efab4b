package com.rensavo.loop.maker.tap.ui.activity.pad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;

import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.fragment.music.MusicFragment;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: record on the pad, name the take, find it in My Music. */
@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void takeRecordedOnThePadIsNamedAndListedInMyMusic() throws Exception {
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MusicFragment music = main.musicFragmentRef.get();
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession.getRecordDao().deleteAll();
        idleUntil(() -> DaoSessionHolder.daoSession.getSongDao().load(1L) != null);
        Song song = DaoSessionHolder.daoSession.getSongDao().load(1L);

        PadActivity pad = Robolectric.buildActivity(PadActivity.class, new Intent().putExtra("key_song", song)).setup().get();
        pad.helpView.performClick();
        idleUntil(() -> pad.recordUtil.recording);
        assertTrue(pad.recordUtil.recording);
        pad.helpView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pad.recordDialog.isShowing());
        pad.recordDialog.nameEdit.setText("My first take");
        pad.recordDialog.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<Record> records = DaoSessionHolder.daoSession.getRecordDao().loadAll();
        assertEquals(1, records.size());
        assertEquals("My first take", records.get(0).getRecordName());
        assertEquals(song.getSongId(), records.get(0).getSongId());
        assertTrue(new File(records.get(0).getRecordUrl()).length() >= 44);
        assertEquals("My first take", ((Record) music.recordAdapter.getData().get(0)).getRecordName());
    }
}
