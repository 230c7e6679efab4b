package com.rensavo.loop.maker.tap.ui.activity.more.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback2.BeatActivityAction;
import app.callbacks3.PrefsStore;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * News: the cached list, a news page and its web view, the feed settings and the news dialog,
 * opened from the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private static final String NEWS = "[{\"title\":\"Loops of the week\",\"url\":\"https://example.com/news/1\","
            + "\"urlToImage\":\"https://example.com/1.png\",\"source\":\"Beat Daily\",\"author\":\"Ann\","
            + "\"description\":\"Five new loops\",\"publishedAt\":1700000000000,\"hasRead\":false},"
            + "{\"title\":\"Pad tips\",\"url\":\"https://example.com/news/2\",\"source\":\"Beat Daily\","
            + "\"author\":\"Bo\",\"description\":\"Tips\",\"publishedAt\":1700000000000,\"hasRead\":false}]";

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Before
    public void cacheNews() {
        TestBackend.emptyHouseAdCaches();
        PrefsStore.putString("key_news_result", NEWS);
        PrefsStore.putLong(System.currentTimeMillis(), "key_time_update_news");
    }

    private static Intent click(Activity activity, android.view.View view) {
        view.performClick();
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
    public void listOpensThePageAndItsMessage() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, news.newsList.size());
        RecyclerView list = news.findViewById(R.id.rv_news);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Loops of the week", ((TextView) row.findViewById(R.id.news_title)).getText().toString());

        NewsPageActivity page = open(NewsPageActivity.class, click(news, row.findViewById(R.id.item_card_view)));
        assertEquals("Loops of the week", page.titleView.getText().toString());
        assertEquals("by: Ann", page.authorView.getText().toString());

        MessageActivity message = open(MessageActivity.class, click(page, page.cardView));
        assertEquals("https://example.com/news/1", shadowOf(message.webView).getLastLoadedUrl());
    }

    @Test
    public void feedSettingsStoreTheSwitchAndQuietHours() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        NewsFeedActivity feed = open(NewsFeedActivity.class, click(news, news.findViewById(R.id.news_settings)));
        assertTrue(PrefsStore.getBoolean("key_has_enter_news_feeds", false));
        CompoundButton pushSwitch = feed.findViewById(R.id.news_push_switch);
        pushSwitch.setChecked(!pushSwitch.isChecked());
        assertEquals(pushSwitch.isChecked(), PrefsStore.getBoolean("key_news_push_switch", !pushSwitch.isChecked()));

        feed.quietStartView.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 5);
        picker.onClick(picker, DialogInterface.BUTTON_POSITIVE);
        assertEquals(7 * 3600000L + 5 * 60000L, PrefsStore.getLong("key_news_quiet_begin", -1));
        assertEquals("07:05", feed.quietStartView.getText().toString());
    }

    @Test
    public void mainOpensTheNewsDialogOnceItsPictureLoads() throws Exception {
        PrefsStore.putString("key_news_result", NEWS.replace("https://example.com/1.png", TestBackend.url() + "files/cover-1.png"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent next = null;
        long end = System.currentTimeMillis() + 20000;
        while ((next == null || !BeatActivity.class.getName().equals(next.getComponent().getClassName()))
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            next = shadowOf(main).getNextStartedActivity();
        }
        BeatActivity dialog = open(BeatActivity.class, next);
        assertEquals("Loops of the week", ((TextView) dialog.findViewById(R.id.news_title)).getText().toString());
    }

    @Test
    public void newsDialogShowsTheFirstUnreadNews() {
        new BeatActivityAction().call();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        BeatActivity dialog = open(BeatActivity.class, intent);
        assertEquals("Loops of the week", ((TextView) dialog.findViewById(R.id.news_title)).getText().toString());
        // The shown item is marked read, so the next dialog takes the second one.
        assertEquals("Pad tips", Robolectric.buildActivity(BeatActivity.class).setup().get().news.getTitle());

        Intent page = click(dialog, dialog.findViewById(R.id.news_card_view));
        assertEquals(NewsPageActivity.class.getName(), page.getComponent().getClassName());
        // With every item read, the dialog closes at once.
        assertTrue(Robolectric.buildActivity(BeatActivity.class).setup().get().isFinishing());
    }
}
