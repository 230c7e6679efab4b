package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.callbacks3.AppConfig2;
import app.callbacks3.ConfigSync;
import app.callbacks3.PrefsStore;
import app.rewarded.overlay.AdConfig2;
import app.rewarded.overlay.AdConfigHolder;
import app.songdb.DaoSessionHolder;

import com.common.statistics.utils.StatPreferences;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Category;
import com.rensavo.loop.maker.tap.greendao.CategoryDao;
import com.rensavo.loop.maker.tap.greendao.SongDao;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The catalogue sync and the config readers, started as the app starts them, against the
 * stand-in backend: App.onCreate's config fetches and the Discovery tab's catalogue load.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogueSyncTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
    }

    /** Runs the main looper until the condition holds: the answers arrive on other threads. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> categoryNames() {
        List<String> names = new ArrayList<>();
        DaoSessionHolder.getInstance();
        for (Category category : DaoSessionHolder.daoSession.getCategoryDao().queryBuilder()
                .orderDesc(CategoryDao.Properties.CategorySort).list()) {
            names.add(category.getCategoryName());
        }
        return names;
    }

    private static long serverSongs() {
        DaoSessionHolder.getInstance();
        return DaoSessionHolder.daoSession.getSongDao().queryBuilder()
                .where(SongDao.Properties.SongId.in(1L, 2L, 3L)).count();
    }

    @Test
    public void theStartWritesTheServersCatalogueAndAppliesItsConfig() throws Exception {
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil(() -> categoryNames().contains("EDM") && AppConfig2.configValue01 != null
                && serverSongs() == 3);

        System.out.println("Categories after the start: " + categoryNames());
        assertEquals(List.of("Pop", "EDM"), categoryNames().subList(categoryNames().size() - 2, categoryNames().size()));
        assertEquals(3, serverSongs());
        assertEquals("stand-in value", AppConfig2.configValue01);
        assertEquals(1, AppConfig2.configFlag1);
        assertEquals(1765700000000L, StatPreferences.getInstance().getLong(StatPreferences.currentTimeKey));
        // the ad code's settings read the served switches ("0,1": pro users only) and timeout
        AdConfig2 ads = AdConfigHolder.getInstance().getAdHandle();
        assertFalse(ads.isFeatureEnabled());
        assertEquals(8000L, ads.getTimeoutMs());
    }

    @Test
    public void theServerTimeFetchKeepsTheAnswer() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleUntil(() -> AppConfig2.configValue01 != null);
        // eight hours after the last fetch
        PrefsStore.putLong(0L, "key_get_server_time_millis");
        ConfigSync.fetchServerTime(RuntimeEnvironment.getApplication());
        idleUntil(() -> PrefsStore.getLong("key_get_server_time_millis", 0L) > 0L);
        assertEquals("stand-in value", PrefsStore.getString("08289264095E0C769E795C66601A4BC0", ""));
    }
}
