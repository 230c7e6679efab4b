package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.callbacks3.PrefsStore;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.MoreActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each placement that a screen requests loads and shows through the network stand-ins. The ad
 * config comes from the start: App's app-info answer has ConfigSync.fetchAdMessages fetch it, and
 * ConfigObserver stores it. The stand-in backend serves every placement by the app's own units
 * (custom house ads from the backend's ad config): every network is used only when Class.forName
 * finds its SDK under a hidden class name, and Unity's units, the ones without that check, never
 * load.
 */
@RunWith(RobolectricTestRunner.class)
public class AdPlacementsTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.url();
    }

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
    }

    /** Runs the main looper until the condition holds: media downloads answer on other threads. */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The ad config that the start fetches (ConfigObserver stores it) before a screen asks for it. */
    private static void waitForTheAdConfig() throws InterruptedException {
        idleUntil(() -> PrefsStore.getInstance().getLong("key_get_ad_time_millis", 0L) > 0L);
    }

    @Test
    public void fromTheStartMainShowsItsBannerAndItsVipEntryOpensTheSubscribePage() throws Exception {
        waitForTheAdConfig();
        MainActivity main = DiscoveryTest.startMain();
        idleUntil(() -> main.bannerContainer.getChildCount() > 0);
        assertTrue(main.bannerContainer.getChildCount() > 0);
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.view_banner_all).performClick();
        assertEquals(SubscribeVideoActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theMoreMenuShowsItsNativeAd() throws Exception {
        waitForTheAdConfig();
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
        waitForTheAdConfig();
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
        waitForTheAdConfig();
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
