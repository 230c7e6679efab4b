package com.rensavo.loop.maker.tap.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;

import com.common.statistics.constant.StatConstants;
import com.common.statistics.utils.StatPreferences;
import com.common.statistics.utils.StringDecoder;
import com.common.statistics.utils.UserManager;
import com.common.statistics.utils.SharedPreferencesUtil;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Song;
import app.songdb.DaoSessionHolder;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest;
import com.rensavo.loop.maker.tap.view.UpgradeDialog;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 11: leaving MainActivity with the back key, and the upgrade prompt from config. */
@RunWith(RobolectricTestRunner.class)
public class LeavingTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    private static final String PRO_KEY = StringDecoder.DecodeLookup.decode(-2567966121272039275L);

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
    }

    @After
    public void notPro() {
        StatPreferences.getInstance().putBoolean(PRO_KEY, false);
    }

    private static ActivityController<MainActivity> main() {
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backShowsRateDialogOnceADayThenTheExitDialog() {
        // one who has seen the retain dialog
        PrefsStore.getInstance().putBoolean("key_has_show_retain_dialog", true);
        // the app's stores outlive one test in this JVM: start as a user never asked to rate
        PrefsStore.getInstance().putLong(0L, "KEY_RATE_DIALOG_SHOW_BEGIN_TIME");
        SharedPreferencesUtil.get(StatConstants.DEFAULT_SHAREPREFERENCES_FILE).saveBoolean("has_go_gp_or_feedback", false);
        MainActivity main = main().get();
        main.onBackPressed();
        idle();
        RateV3Dialog rate = (RateV3Dialog) main.getFragmentManager().findFragmentByTag("RateDialog");
        assertNotNull(rate);
        // feedback shows the error panel in place of the main one
        rate.feedbackButton.performClick();
        assertEquals(View.GONE, rate.mainPanel.getVisibility());
        assertEquals(View.VISIBLE, rate.errorPanel.getVisibility());
        assertFalse(rate.laterButton.isShown());
        assertTrue(rate.dismissButton.isShown());
        // going to review opens the store page and ends the rate prompts for good
        rate.noThanksButton.performClick();
        idle();
        Intent store = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("market://details?id="));
        assertFalse(RateV3Dialog.shouldShowRateDialog());

        main.onBackPressed();
        idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aVipRatesInTheAppWhenTheConfigAsksForIt() throws Exception {
        // one who has seen the retain dialog
        PrefsStore.getInstance().putBoolean("key_has_show_retain_dialog", true);
        PrefsStore.getInstance().putLong(0L, "KEY_RATE_DIALOG_SHOW_BEGIN_TIME");
        SharedPreferencesUtil.get(StatConstants.DEFAULT_SHAREPREFERENCES_FILE).saveBoolean("has_go_gp_or_feedback", false);
        MainActivity main = main().get();
        for (int i = 0; i < 50 && AppConfig2.reviewMode != 1; i++) {
            Thread.sleep(100);
        }
        // a pro user, as the statistics preferences mark one (under a hidden key that only this
        // test writes)
        StatPreferences.getInstance().putBoolean(PRO_KEY, true);
        assertTrue(UserManager.getInstance().isProUser());
        main.onBackPressed();
        idle();
        RateV3Dialog rate = (RateV3Dialog) main.getFragmentManager().findFragmentByTag("RateDialog");
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the main screen's own requests (notification permission)
        }
        rate.noThanksButton.performClick();
        idle();
        // the in-app review flow runs in place of the store page
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(RateV3Dialog.shouldShowRateDialog());
    }

    @Test
    public void retainDialogOffersTheConfiguredSongsAndOpensThePad() throws Exception {
        // a user who never saw the retain dialog: no flag is stored yet
        new DiscoveryTest().freshState();
        // a later run that holds no last played song: the start binds none and hides the mini player
        PrefsStore.getInstance().putBoolean("KEY_HAS_INSERT_LOCAL_SONG", true);
        PrefsStore.getInstance().putLong(-1L, "KEY_LAST_PLAY_ID");
        MainActivity main = main().get();
        assertEquals(View.GONE, main.miniPlayerView.getVisibility());
        for (int i = 0; i < 50 && DaoSessionHolder.daoSession.getSongDao().count() < 3; i++) {
            Thread.sleep(100);
            idle();
        }
        // the served config names the three catalogue songs to offer
        for (int i = 0; i < 50 && AppConfig2.retainSongNames == null; i++) {
            Thread.sleep(100);
        }
        assertEquals("Morning Loop,City Lights,Bass Drop", AppConfig2.retainSongNames);

        main.onBackPressed();
        idle();
        assertTrue(main.retainDialog.isShowing());
        main.retainDialog.findViewById(R.id.card1SelectArea).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Morning Loop", ((Song) next.getSerializableExtra("key_song")).getSongName());
        assertTrue(PrefsStore.getInstance().getBoolean("key_has_show_retain_dialog", false));

        // the opened pad binds its song to the main screen's mini player, which shows again
        Robolectric.buildActivity(PadActivity.class, next).setup();
        assertEquals(View.VISIBLE, main.miniPlayerView.getVisibility());
        assertEquals("Morning Loop", ((TextView) main.findViewById(R.id.tv_song_name)).getText().toString());
    }

    @Test
    public void upgradePromptFromConfigOpensTheDownloadAddress() throws Exception {
        PrefsStore.getInstance().putLong(-1L, "UPGRADE_LAST_SHOW");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = System.currentTimeMillis() - 2 * 24 * 3600_000L;
        ActivityController<MainActivity> controller = main();
        // the server config is applied off the main thread
        for (int i = 0; i < 50 && UpgradeDialog.latestVersion != 99; i++) {
            Thread.sleep(100);
            idle();
        }
        controller.pause().resume();
        idle();
        UpgradeDialog upgrade = (UpgradeDialog) controller.get().getFragmentManager().findFragmentByTag("UpgradeDialog");
        assertNotNull(upgrade);
        assertEquals("A new version is ready", ((TextView) upgrade.getView().findViewById(R.id.upgrade_content)).getText().toString());
        assertEquals("Upgrade", upgrade.confirmButton.getText().toString());
        upgrade.confirmButton.performClick();
        idle();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=com.rensavo.loop.maker.tap", open.getDataString());
    }
}
