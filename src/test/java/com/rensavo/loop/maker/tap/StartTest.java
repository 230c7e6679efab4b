package com.rensavo.loop.maker.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks3.PrefsStore;

import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.guide.GuideActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric with the real App and the stand-in backend: the launcher
 * SplashActivity leads a first run through the guide to MainActivity, and a later run straight to
 * MainActivity with its Discovery and My Music tabs. The later run prints the screen's texts and
 * writes target/start.png (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
    }

    private static Intent afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertTrue(splash.isFinishing());
        return next;
    }

    @Test
    public void firstRunGoesThroughTheGuideToMain() {
        PrefsStore.getInstance().putBoolean("key_app_splash", false);
        Intent next = afterSplash();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        View nextButton = guide.findViewById(R.id.guide_next);
        for (int page = 0; page < guide.adapter.getCount(); page++) {
            nextButton.performClick();
        }
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(PrefsStore.getInstance().getBoolean("key_app_splash", false));
    }

    @Test
    public void laterRunOpensMainWithItsTabs() throws Exception {
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
        Intent next = afterSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // the Discover tab fetches the catalogue on the io scheduler when it holds none yet
        DiscoveryTest.waitFor(() -> main.discoveryFragmentRef.get().categoryAdapter.getData().size() > 1);

        List<String> texts = new ArrayList<>();
        collectTexts(main.getWindow().getDecorView(), texts);
        System.out.println("Start screen texts: " + texts);
        assertTrue(texts.contains("Discover"));
        assertTrue(texts.contains("My Music"));
        // the Discover tab shows the served categories and their songs
        assertTrue(texts.containsAll(List.of("Pop", "EDM", "Morning Loop")));
        screenshot(main, new File("target/start.png"));
    }

    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void screenshot(AppCompatActivity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
