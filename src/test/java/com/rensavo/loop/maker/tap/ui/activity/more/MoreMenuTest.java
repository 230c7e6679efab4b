package com.rensavo.loop.maker.tap.ui.activity.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.about.AboutPrivacyActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.about.MenuAboutActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.about.PrivacyActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.creator.CreatorActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.feedback.FeedBackActivity;
import com.rensavo.loop.maker.tap.ui.activity.more.news.NewsActivity;
import com.rensavo.loop.maker.tap.ui.activity.subscribe.SubscribeVideoActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The More menu, opened from the main screen: each entry opens its screen with its content. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachEntryOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MoreActivity more = open(MoreActivity.class, click(main, R.id.ll_main_refresh));

        open(NewsActivity.class, click(more, R.id.more_news));
        assertEquals(SubscribeVideoActivity.class.getName(), click(more, R.id.more_subscribe).getComponent().getClassName());
        open(CreatorActivity.class, click(more, R.id.more_creator));

        MenuAboutActivity about = open(MenuAboutActivity.class, click(more, R.id.more_about));
        PrivacyActivity privacy = open(PrivacyActivity.class, click(about, R.id.about_privacy));
        assertEquals("https://example.com/privacy", shadowOf(privacy.webView).getLastLoadedUrl());
        Intent community = click(about, R.id.about_community);
        assertEquals(Uri.parse("https://example.com/community"), community.getData());
        // The consent SDK is never started, so its config is not ready and CCPA opens nothing.
        shadowOf(about).clearNextStartedActivities();
        assertNull(click(about, R.id.about_ccpa));
        AboutPrivacyActivity ccpa = Robolectric.buildActivity(AboutPrivacyActivity.class).setup().get();
        assertEquals("https://example.com/privacy", shadowOf(ccpa.webView).getLastLoadedUrl());

        more.findViewById(R.id.more_back).performClick();
        assertTrue(more.isFinishing());
    }

    @Test
    public void feedbackSendsTheTypedTextByMail() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        FeedBackActivity feedback = open(FeedBackActivity.class, click(more, R.id.more_feedback));
        assertTrue(!feedback.sendButton.isEnabled());
        feedback.feedbackInput.setText("Pads are out of sync");
        feedback.firstOption.performClick();
        assertTrue(feedback.sendButton.isEnabled());
        Intent mail = click(feedback, feedback.sendButton.getId());
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String body = Uri.decode(mail.getData().toString());
        assertTrue(body, body.contains("Feedback : Pads are out of sync"));
        assertTrue(body, body.contains("Feedback type : "));
        assertTrue(body, body.contains(" v1.0 Feedback"));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void creatorSendsTheFieldsByMail() {
        CreatorActivity creator = Robolectric.buildActivity(CreatorActivity.class).setup().get();
        assertTrue(!creator.sendButton.isEnabled());
        ((EditText) creator.secondField).setText("my channel");
        assertTrue(creator.sendButton.isEnabled());
        Intent chooser = click(creator, creator.sendButton.getId());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(Uri.decode(mail.getData().toString()).contains("my channel"));
        assertTrue(creator.isFinishing());
    }
}
