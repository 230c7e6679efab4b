package com.github.dranorix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.callbacks3.FestivalCache;
import app.callbacks3.PrefsStore;
import app.callbacks3.SubscriptionStore;
import app.festival.FestivalUtils;
import app.festival.PrefsManager;

import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Festivals: fetched into the cache, the daily broadcast, the page opened from the daily notification, the web route. */
@RunWith(RobolectricTestRunner.class)
public class FestivalTest {
    private static final String FESTIVAL = "{\"festivalId\":7,\"festivalName\":\"Summer Beats\",\"festivalType\":%d,"
            + "\"festivalUrl\":\"https://example.com/festival\",\"festivalWeekDesc\":\"Week\",\"festivalMonthDesc\":\"Month\","
            + "\"festivalYearDesc\":\"Year\",\"festivalYearPriceDesc\":\"$19.99\",\"festivalWeekId\":\"w\",\"festivalMonthId\":\"m\"}";

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    private static ResponseFestival festival(int type) {
        return new Gson().fromJson(String.format(FESTIVAL, type), ResponseFestival.class);
    }

    /** Starts NotificationEnterActivity with the intent of the festival notification (MiddleObserver). */
    private static Intent fromNotification(ResponseFestival festival) {
        Intent intent = new Intent().putExtra(strings.StringDecoder.decode(-10636459057326L), festival);
        NotificationEnterActivity enter = Robolectric.buildActivity(NotificationEnterActivity.class, intent).setup().get();
        assertTrue(enter.isFinishing());
        return shadowOf(enter).getNextStartedActivity();
    }

    @Test
    public void theStartCachesTheFetchedFestivals() throws Exception {
        // App.onCreate fetches them
        long end = System.currentTimeMillis() + 10000;
        while (PrefsStore.getLong("key_get_festival_time_millis", 0) == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        List<ResponseFestival> festivals = FestivalCache.getFestivals();
        assertEquals("Summer Beats", festivals.get(0).getFestivalName());
        // its pictures are served by the backend, so they load from there
        assertTrue(festivals.get(0).getFestivalBannerPic().startsWith(TestBackend.url()));
        assertTrue(PrefsStore.getLong("key_get_festival_time_millis", 0) > 0);
        // the dialog, the floating icon and the daily notice take them from FestivalUtils
        assertEquals("Summer Beats", FestivalUtils.getActiveFestival().getFestivalName());
        assertEquals("Summer Beats", FestivalUtils.getDialogFestival().getFestivalName());
        assertEquals("Summer Beats", FestivalUtils.getIconFestival().getFestivalName());
    }

    @Test
    public void theDailyBroadcastRecordsTheVipState() {
        // The start registers MiddleObserver for the action it checks; a sender with the same id meets it.
        shadowOf(Looper.getMainLooper()).idle();
        SubscriptionStore.getInstance().setSubStatus(3L);
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(strings.StringDecoder.decode(-19119019466926L)));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, PrefsManager.preferences.getInt(strings.StringDecoder.decode(-19398192341166L), 0));
            assertTrue(PrefsManager.preferences.getLong(strings.StringDecoder.decode(-20944380567726L), 0) > 0);
        } finally {
            SubscriptionStore.getInstance().setSubStatus(0L);
        }
    }

    @Test
    public void notificationOpensTheFestivalPage() {
        Intent intent = fromNotification(festival(0));
        assertEquals(FestivalActivity.class.getName(), intent.getComponent().getClassName());
        FestivalActivity page = Robolectric.buildActivity(FestivalActivity.class, intent).setup().get();
        assertEquals("Summer Beats", ((TextView) page.findViewById(R.id.festival_title)).getText().toString());
        assertEquals("Year $19.99", page.planViews[2].getText().toString());

        page.findViewById(R.id.tv_terms).performClick();
        Intent browser = shadowOf(page).getNextStartedActivity();
        BrowserActivity web = Robolectric.buildActivity(BrowserActivity.class, browser).setup().get();
        assertEquals("https://example.com/news/pc", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void webFestivalOpensTheBrowser() {
        Intent intent = fromNotification(festival(1));
        assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
        BrowserActivity web = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("https://example.com/festival", shadowOf(web.webView).getLastLoadedUrl());

        // A web festival without its address opens nothing.
        ResponseFestival noUrl = festival(1);
        noUrl.setFestivalUrl("");
        assertNull(fromNotification(noUrl));
    }
}
