package com.rensavo.loop.maker.tap.ui.activity.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 8: from the pad to the song's lesson list (served by the stand-in backend) to a lesson pad. */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Song 1 of the served catalogue, stored by the start. */
    private static Song song() throws Exception {
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        DaoSessionHolder.getInstance();
        // the catalogue is fetched off the main thread
        for (int i = 0; i < 50 && DaoSessionHolder.daoSession.getSongDao().load(1L) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return DaoSessionHolder.daoSession.getSongDao().load(1L);
    }

    @Test
    public void padOpensTheLessonListThatOpensALessonPad() throws Exception {
        Song song = song();
        PadActivity pad = Robolectric.buildActivity(PadActivity.class,
                new Intent().putExtra("key_song", song)).setup().get();
        idle();
        while (shadowOf(pad).getNextStartedActivity() != null) {
            // the start's own screens
        }
        pad.touchPad.performClick();
        idle();
        Intent toList = shadowOf(pad).getNextStartedActivity();
        assertEquals(LessonListActivity.class.getName(), toList.getComponent().getClassName());

        LessonListActivity list = Robolectric.buildActivity(LessonListActivity.class, toList).setup().get();
        // the lessons come from the backend off the main thread
        for (int i = 0; i < 50 && list.lessons.isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        idle();
        assertEquals(2, list.lessonAdapter.getData().size());
        list.lessonRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.lessonRecycler.layout(0, 0, 1080, 1920);
        list.lessonRecycler.getChildAt(0).findViewById(R.id.txt_start).performClick();
        idle();
        Intent toPad = shadowOf(list).getNextStartedActivity();
        assertEquals(LessonPadActivity.class.getName(), toPad.getComponent().getClassName());
        assertEquals(0, toPad.getIntExtra("key_position", -1));
        assertTrue(toPad.hasExtra("key_lesson"));

        LessonPadActivity lessonPad = Robolectric.buildActivity(LessonPadActivity.class, toPad).setup().get();
        idle();
        assertEquals(song.getSongName(), lessonPad.songTitle.getText().toString());
        assertTrue(lessonPad.indexText.getText().toString().endsWith("1"));
    }
}
