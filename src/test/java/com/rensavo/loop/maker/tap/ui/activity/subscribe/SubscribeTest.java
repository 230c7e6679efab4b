package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import app.callbacks3.AppConfig2;
import app.events2.StatEvent;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.common.statistics.utils.RecordStorage;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 10: the subscribe pages and dialog against the unpaid billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @After
    public void unpaid() {
        BillingProcessor.setOwnedPurchasesForTest(Collections.emptyList());
    }

    /** The extras SubscribeRouter.openSubscribeVideo puts. */
    private static Intent from(Class<?> page, String where) {
        return new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra("KEY_IS_FROM_START", false).putExtra("isFromWhere", where);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Each view has a size and, scrolled to, shows whole on the phone screen. */
    private static void assertReachable(View... views) {
        for (View view : views) {
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
            Rect shown = new Rect();
            assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        }
    }

    @Test
    public void bothPagesShowTheirPlansAndBuyButtonOnAPhoneScreen() {
        SubscribeVideoActivity a = Robolectric.buildActivity(SubscribeVideoActivity.class,
                from(SubscribeVideoActivity.class, "banner_sub")).setup().get();
        idle();
        assertReachable(a.monthlyTab, a.yearlyTab, a.subscribeButton, a.monthlyIcon, a.yearlyIcon,
                a.monthlyPriceText, a.yearlyPriceText, a.yearlyBadge, a.descriptionText,
                a.termsText, a.policyText, a.supportText, a.closeText, a.closeButton);
        SubscribeVideoBActivity b = Robolectric.buildActivity(SubscribeVideoBActivity.class,
                from(SubscribeVideoBActivity.class, "music_sub")).setup().get();
        idle();
        assertReachable(b.planOneLayout, b.planTwoLayout, b.subscribeButton, b.planOneRadio,
                b.planTwoRadio, b.planOneText, b.planTwoText, b.skipText, b.closeButton);
    }

    @Test
    public void unpaidMonthlyPurchaseFailsAndThePageStays() {
        SubscribeVideoActivity page = Robolectric.buildActivity(SubscribeVideoActivity.class,
                from(SubscribeVideoActivity.class, "banner_sub")).setup().get();
        idle();
        page.monthlyTab.performClick();
        page.subscribeButton.performClick();
        idle();
        assertEquals("Payment fail, please try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        page.closeText.performClick();
        assertEquals(page.getString(R.string.you_have_not_subscribed), ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
    }

    @Test
    public void theConfigKeepsTheVideoPageOnBack() throws Exception {
        for (int i = 0; i < 50 && AppConfig2.disableBackPress != 1; i++) {
            Thread.sleep(100);
        }
        SubscribeVideoBActivity page = Robolectric.buildActivity(SubscribeVideoBActivity.class,
                from(SubscribeVideoBActivity.class, "music_sub")).setup().get();
        page.onBackPressed();
        idle();
        assertFalse(page.subscribeDialog.isShowing());
        assertFalse(page.isFinishing());
    }

    @Test
    public void ownedYearPurchaseFromTheRetainDialogLeadsToMainAndKeepsItsRecord() throws Exception {
        ActivityController<SubscribeVideoBActivity> controller = Robolectric.buildActivity(SubscribeVideoBActivity.class,
                from(SubscribeVideoBActivity.class, "music_sub")).setup();
        SubscribeVideoBActivity page = controller.get();
        idle();
        page.closeButton.performClick();
        idle();
        assertTrue(page.subscribeDialog.isShowing());

        BillingProcessor.setOwnedPurchasesForTest(Collections.singletonList(
                new Purchase("{\"productId\":\"" + BillingUtils.getYearId() + "\"}", "")));
        page.subscribeDialog.dialogContainer.performClick();
        idle();
        assertTrue(page.isFinishing());
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Two seconds after the page closes, the subscription record (offset 2) is sent; with no
        // upload address it is kept for a later upload.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        List<StatEvent> records = RecordStorage.EventStore2.getInstance(page).loadEvents(1000);
        assertTrue(records.stream().anyMatch(record -> record.offset == 2));
    }
}
