package com.rensavo.loop.maker.tap.ui.fragment.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.PrefsStore;
import app.songdb.DaoSessionHolder;
import app.util.AppUtils;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Category;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.view.BtnPlayView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The Discover tab of MainActivity, filled from the stand-in backend's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    /**
     * The app keeps its preferences and database session in static fields, which outlive a test
     * in the same sandbox: each test starts them afresh on its own application.
     */
    @Before
    public void freshState() {
        PrefsStore.instance = null;
        PrefsStore.preferences = null;
        PrefsStore.editor = null;
        DaoSessionHolder.instance = null;
        AppUtils.lastCallTime = 0L;
        TestBackend.emptyHouseAdCaches();
    }

    public static MainActivity startMain() {
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The splash's catalogue refresh runs on the io scheduler: the main screen comes after it.
        DaoSessionHolder.getInstance();
        waitFor(() -> DaoSessionHolder.daoSession.getCategoryDao().count() > 1
                && DaoSessionHolder.daoSession.getSongDao().count() > 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> main.discoveryFragmentRef.get().categoryAdapter.getData().size() > 1);
        return main;
    }

    /** The app fetches on the io scheduler and answers on the main looper: idle until done. */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static View row(RecyclerView recycler, int position) {
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        recycler.layout(0, 0, 1080, 4000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void categoriesSongsAndNewSongsShowAndTheSongPanelOpens() {
        MainActivity main = startMain();
        DiscoveryFragment discovery = main.discoveryFragmentRef.get();

        List<String> categories = new ArrayList<>();
        for (Category category : discovery.categoryAdapter.getData()) {
            categories.add(category.getCategoryName());
        }
        assertEquals(List.of("Pop", "EDM"), categories);
        assertEquals(2, discovery.songAdapter.getData().size());
        assertEquals("Pop", discovery.songAdapter.getData().get(0).label);
        List<String> newSongs = new ArrayList<>();
        for (Song song : discovery.newSongAdapter.getData()) {
            newSongs.add(song.getSongName());
        }
        assertEquals(2, newSongs.size());
        assertTrue(newSongs.contains("Bass Drop"));
        // the carousel is drawn, the page scrolls, and the loading layout hides with its reload button
        assertTrue(discovery.topBanner.isShown() && discovery.topBanner.getHeight() > 0);
        assertTrue(discovery.scrollView.canScrollVertically(1));
        assertFalse(discovery.getView().findViewById(R.id.btn_reload).isShown());

        // A category chip selects its row.
        row(discovery.categoryRecyclerTwo, 0).performClick();
        assertEquals(0, discovery.categoryAdapter.selectedPosition);

        // "All songs" of the Pop section slides in the panel with its songs.
        row(discovery.songRecycler, 1).findViewById(2131362048).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(discovery.isPanelShown);
        assertEquals("Pop", discovery.titleText.getText().toString());
        assertEquals(discovery.songAdapter.getData().get(0).songs, discovery.secondAdapter.getData());

        // the New Songs title opens them in the panel, which the next catalogue load refreshes
        discovery.hidePanel();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(discovery.songRecycler, 0).findViewById(R.id.de_header).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("New Songs", discovery.titleText.getText().toString());
        assertEquals(2, discovery.secondAdapter.getData().size());
        DaoSessionHolder.daoSession.getNewSongDao().deleteAll();
        discovery.loadCategories();
        assertTrue(discovery.secondAdapter.getData().isEmpty());
    }

    @Test
    public void aSongsPreviewPlaysAndAFreeSongOpensItsPads() {
        MainActivity main = startMain();
        DiscoveryFragment discovery = main.discoveryFragmentRef.get();
        RecyclerView songs = row(discovery.songRecycler, 1).findViewById(2131362854);
        List<Song> pop = discovery.songAdapter.getData().get(0).songs;
        int index = 0;
        while (!"Morning Loop".equals(pop.get(index).getSongName())) {
            index++;
        }
        Song song = pop.get(index);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAudioUrl()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        BtnPlayView play = row(songs, index).findViewById(2131362060);
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(play.isPlaying());

        row(songs, index).findViewById(2131362852).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pads = shadowOf(main).getNextStartedActivity();
        assertEquals(PadActivity.class.getName(), pads.getComponent().getClassName());
    }

    @Test
    public void reloadRefetchesTheCatalogue() {
        MainActivity main = startMain();
        DiscoveryFragment discovery = main.discoveryFragmentRef.get();
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession.getCategoryDao().deleteAll();
        discovery.loadCategories();
        assertTrue(discovery.needsReload);
        // The catalogue is fetched again once 8 hours have passed since the last fetch.
        PrefsStore.putLong(0L, "KEY_UPDATE_MAIN_SONG_TIME");

        discovery.getView().findViewById(R.id.btn_reload).performClick();
        assertEquals(View.VISIBLE, discovery.getView().findViewById(R.id.ent_discover).getVisibility());
        assertEquals(View.GONE, discovery.songRecycler.getVisibility());
        waitFor(() -> discovery.songRecycler.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, discovery.songRecycler.getVisibility());
        // the loading layout goes when the rows come
        assertEquals(View.GONE, discovery.getView().findViewById(R.id.ent_discover).getVisibility());
        assertEquals(2, DaoSessionHolder.daoSession.getCategoryDao().count());
        assertEquals(2, discovery.categoryAdapter.getData().size());
    }

    @Test
    public void theServedBannerOpensItsSongAndAPlayedCategoryFillsForYou() throws Exception {
        startMain();
        // the banners fetched with the catalogue show from the next start of the main screen
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DiscoveryFragment discovery = main.discoveryFragmentRef.get();
        // the carousel leads with the catalogue's banner (song 1, opened on a tap)
        assertEquals(1L, discovery.topBannerItems.get(0).getBannerMessage().getSongId());
        assertTrue(discovery.topBannerItems.get(0).getBannerMessage().getNormalImage().startsWith(TestBackend.url()));
        RecyclerView pages = (RecyclerView) discovery.topBanner.getViewPager2().getChildAt(0);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's own requests (notification permission)
        }
        row(pages, discovery.topBanner.getCurrentItem()).findViewById(2131361999).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pads = shadowOf(main).getNextStartedActivity();
        assertEquals(PadActivity.class.getName(), pads.getComponent().getClassName());
        assertEquals("Morning Loop", ((Song) pads.getSerializableExtra("key_song")).getSongName());

        // playing a Pop song makes Pop's first songs (three of them) the For You row
        Robolectric.buildActivity(PadActivity.class, pads).setup();
        Song third = new Song();
        third.setSongId(4L);
        third.setCategoryId(1L);
        third.setSongName("Night Drive");
        third.setSort(4);
        DaoSessionHolder.daoSession.getSongDao().insertOrReplace(third);
        // the row draws its picks at random and shows only when three differ
        for (int i = 0; i < 20 && !discovery.hasForYouSongs; i++) {
            main.notifyFragmentsResume();
        }
        assertEquals("For You", discovery.songAdapter.getData().get(0).label);
        assertEquals(3, discovery.songAdapter.getData().get(0).songs.size());
        for (Song song : discovery.songAdapter.getData().get(0).songs) {
            assertEquals(1L, (long) song.getCategoryId());
        }
    }
}
