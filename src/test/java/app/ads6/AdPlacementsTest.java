package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.callbacks3.ConfigObserver;
import app.callbacks3.PrefsStore;
import app.settings.AppSettings;

import com.google.gson.Gson;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each placement that a screen requests loads and shows through the network stand-ins. The ad
 * config is stored as ConfigObserver stores the fetched one (the app sends no request for it: its
 * path is missing from the code). The placements are served by the app's own units (custom house
 * ads from the backend's ad config): every network is used only when Class.forName finds its SDK
 * under a hidden class name, and Unity's units, the ones without that check, never load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {
    // name: 10 Unity, 3 Mobfox; type: 1 banner, 2 full, 0 native, 4 rewarded
    private static final String CONFIG = "{"
            + "\"mainBanner\":{\"dayMaxTimes\":10,\"intervalTimes\":0,\"firstTimes\":0,\"ads\":[{\"name\":-1,\"type\":1,\"adid\":\"banner-unit\"}]},"
            + "\"musicFull\":{\"dayMaxTimes\":10,\"intervalTimes\":0,\"firstTimes\":0,\"ads\":[{\"name\":-1,\"type\":2,\"adid\":\"full-unit\"}]},"
            + "\"musicNative\":{\"dayMaxTimes\":10,\"intervalTimes\":0,\"firstTimes\":0,\"ads\":[{\"name\":-1,\"type\":0,\"adid\":\"native-unit\"}]},"
            + "\"getReward\":{\"dayMaxTimes\":10,\"intervalTimes\":0,\"firstTimes\":0,\"ads\":[{\"name\":-1,\"type\":4,\"adid\":\"reward-unit\"}]}}";

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void storeAdConfig() {
        new ConfigObserver().onNext(new Gson().fromJson(CONFIG, Map.class));
        // no house-ad message or media cached yet (the prefs' defaults are hidden strings)
        AppSettings.Companion.getInstance().setTertiaryPref("");
        AppSettings.Companion.getInstance().setEncodedMap("");
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
    }

    /** Runs the main looper until the condition holds: media downloads answer on other threads. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theMainBannerShowsInMainActivity() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> main.bannerContainer.getChildCount() > 0);
        assertTrue(main.bannerContainer.getChildCount() > 0);
    }

    @Test
    public void theMoreMenuShowsItsNativeAd() throws Exception {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        idleUntil(() -> more.musicNativeContainer.getChildCount() > 0);
        assertTrue(more.musicNativeContainer.getChildCount() > 0);
    }

    private static AdDispatcher request(MainActivity main, String page, StringBuilder events) {
        AdDispatcher dispatcher = new AdDispatcher(main, page);
        dispatcher.dispatchListener = new app.ads5.AdListener2() {
            public void onAdLoaded() { events.append("loaded "); }
            public void onAdLoadFailed() { events.append("failed "); }
            public void onAdHidden() { events.append("hidden "); }
            public void onAdViewReady(AdTask task, android.view.View view) {
                events.append("ready ");
                if (task instanceof com.github.mitefen.full.IFullAd) {
                    ((com.github.mitefen.full.IFullAd) task).show();
                } else {
                    ((com.github.mitefen.rewarded.BaseRewardedAdUtils) task).show();
                }
            }
            public void onAdClicked() { }
            public void onAdClose() { events.append("closed "); }
            public void onAdShow() { events.append("shown "); }
        };
        dispatcher.dispatchAd();
        return dispatcher;
    }

    @Test
    public void aFullScreenAdShowsItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder events = new StringBuilder();
        request(main, "musicFull", events);
        idleUntil(() -> events.toString().contains("ready"));
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(com.github.mitefen.custom.full.AdPlatformFullActivity.class.getName(),
                shown.getComponent().getClassName());
    }

    /** The rewarded house ad: its message and image are fetched, then its page shows them. */
    @Test
    public void aRewardedAdOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StringBuilder events = new StringBuilder();
        request(main, "getReward", events);
        idleUntil(() -> events.toString().contains("ready"));
        Intent shown = shadowOf(main).getNextStartedActivity();
        assertEquals(com.github.mitefen.custom.rewarded.AdPlatformRewardedActivity.class.getName(),
                shown.getComponent().getClassName());
        android.app.Activity page = Robolectric.buildActivity(
                com.github.mitefen.custom.rewarded.AdPlatformRewardedActivity.class, shown).setup().get();
        assertEquals("Stand-in ad", ((android.widget.TextView) page.findViewById(
                com.rensavo.loop.maker.tap.R.id.nativeAdTitle)).getText().toString());
    }
}
