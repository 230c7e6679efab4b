package com.rensavo.loop.maker.tap.ui.activity.lesson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.lesson.adapter.PadAdapter;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PadButton;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 8: from the pad to the song's lesson list (served by the stand-in backend) to a lesson pad
 * and its result, missed or played right. The song's archive can't be unpacked (its cipher name
 * is a hidden string): the test lays out the unpacked folder, one 16-bit PCM file a pad.
 */
@RunWith(RobolectricTestRunner.class)
public class LessonTest {

    @Before
    public void freshState() {
        new DiscoveryTest().freshState();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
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

    private LessonListActivity list;
    private Intent toPad;

    /** The pad opens the song's lesson list, whose first lesson opens a lesson pad. */
    private LessonPadActivity openFirstLesson() throws Exception {
        Song song = song();
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "song/1");
        folder.mkdirs();
        for (String pad : new String[] {"01", "05", "10"}) {
            Files.write(new File(folder, pad + ".pcm").toPath(), new byte[9600]);
        }
        song.setLocalSongUrl(folder.getPath());
        song.setDuration(2000); // a bar's length, which the unpacking notes from the loops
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

        list = Robolectric.buildActivity(LessonListActivity.class, toList).setup().get();
        // the lessons come from the backend off the main thread
        for (int i = 0; i < 50 && list.lessons.isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        idle();
        assertEquals(2, list.lessonAdapter.getData().size());
        assertEquals("0/2", list.progressText.getText().toString());
        list.lessonRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.lessonRecycler.layout(0, 0, 1080, 1920);
        list.lessonRecycler.getChildAt(0).findViewById(R.id.txt_start).performClick();
        idle();
        toPad = shadowOf(list).getNextStartedActivity();
        assertEquals(LessonPadActivity.class.getName(), toPad.getComponent().getClassName());
        assertEquals(0, toPad.getIntExtra("key_position", -1));
        assertTrue(toPad.hasExtra("key_lesson"));

        LessonPadActivity lessonPad = Robolectric.buildActivity(LessonPadActivity.class, toPad).setup().get();
        idle();
        assertEquals(song.getSongName(), lessonPad.songTitle.getText().toString());
        assertTrue(lessonPad.indexText.getText().toString().endsWith("1"));
        return lessonPad;
    }

    /** The lesson's pads laid out, the first row's pad (pad 0, beat 0) tapped. */
    private static RecyclerView tapFirstRow(LessonPadActivity lessonPad) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RecyclerView pads = lessonPad.padView.findViewById(R.id.pad_recycler);
        pads.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        pads.layout(0, 0, 1080, 1920);
        pads.getChildAt(0).findViewById(2131362688).performClick();
        return pads;
    }

    /**
     * Runs the lesson until done holds: the count-down's wedge is drawn frame by frame, and its
     * tap window opens as it is drawn.
     */
    private static void playUntil(RecyclerView pads, BooleanSupplier done) {
        Canvas screen = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        long deadline = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            pads.draw(screen);
        }
    }

    @Test
    public void padOpensTheLessonListThatOpensALessonPad() throws Exception {
        LessonPadActivity lessonPad = openFirstLesson();

        // the first row's pad waits for a tap; tapped, it plays and the next row's pad counts down;
        // a missed count-down ends the lesson with its "oops" result
        RecyclerView pads = tapFirstRow(lessonPad);
        playUntil(pads, () -> lessonPad.dialogShown);
        LessonDialog result = (LessonDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertFalse(result.config.success);
    }

    @Test
    public void aLessonPlayedRightSucceedsIsStoredFinishedAndTheNextFollows() throws Exception {
        LessonPadActivity lessonPad = openFirstLesson();

        // the next rows' pads (4 on beat 4, 9 on beat 8) are tapped once their tap window opens;
        // the last row plays to the lesson's end
        RecyclerView pads = tapFirstRow(lessonPad);
        PadAdapter adapter = (PadAdapter) pads.getAdapter();
        for (int pad : new int[] {4, 9}) {
            PadButton button = (PadButton) adapter.padViews.get(pad);
            TextView hint = button.findViewById(R.id.loading_text2);
            String tap = lessonPad.getString(R.string.tap_hint);
            playUntil(pads, () -> hint.getVisibility() == View.VISIBLE && tap.contentEquals(hint.getText()));
            button.performClick();
        }
        playUntil(pads, () -> lessonPad.dialogShown);
        LessonDialog result = (LessonDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        assertTrue(result.config.success);
        DaoSessionHolder.daoSession.clear();
        assertTrue(DaoSessionHolder.daoSession.getLessonDao().load(lessonPad.lesson.getId()).getIsFinish());

        // "next" hands the list its result, and the list opens the second lesson
        result.actionText.performClick();
        assertTrue(lessonPad.isFinishing());
        shadowOf(list).receiveResult(toPad, Activity.RESULT_OK, shadowOf(lessonPad).getResultIntent());
        idle();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LessonPadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("key_position", -1));
        assertTrue(next.getBooleanExtra("key_is_last", false));
    }
}
