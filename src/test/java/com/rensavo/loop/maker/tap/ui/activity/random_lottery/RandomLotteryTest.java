package com.rensavo.loop.maker.tap.ui.activity.random_lottery;

import static com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest.row;
import static com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.PrefsStore;

import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomFreeSongActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomLoadingActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity.RandomSongActivity;
import com.rensavo.loop.maker.tap.ui.activity.random_lottery.adapter.RandomAdapter;
import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryFragment;

import com.rensavo.loop.maker.tap.ui.fragment.discovery.DiscoveryTest;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The random song lottery, opened from a Discover banner whose opCode is 2. */
@RunWith(RobolectricTestRunner.class)
public class RandomLotteryTest {

    @Before
    public void freshState() {
        new DiscoveryTest().freshState();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Test
    public void theLotteryBannerPicksASongAndOpensItsPage() {
        MainActivity main = startMain();
        Dialog pick = openPickDialog(main);
        assertTrue(pick.isShowing());
        pick.findViewById(R.id.btnPickNow).performClick();
        Intent loading = shadowOf(main).getNextStartedActivity();
        assertEquals(RandomLoadingActivity.class.getName(), loading.getComponent().getClassName());

        RandomLoadingActivity draw = Robolectric.buildActivity(RandomLoadingActivity.class, loading).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent page = shadowOf(draw).getNextStartedActivity();
        Song song = (Song) page.getSerializableExtra("key_song");
        Class<?> expected = song.getUnlockType() == 0 ? RandomFreeSongActivity.class : RandomSongActivity.class;
        assertEquals(expected.getName(), page.getComponent().getClassName());

        android.app.Activity songPage = (android.app.Activity) Robolectric.buildActivity(expected.asSubclass(android.app.Activity.class), page).setup().get();
        assertEquals(song.getSongName(), ((TextView) songPage.findViewById(R.id.tvSongName)).getText().toString());
    }

    @Test
    public void aChosenCategoryIsDeselectedByASecondTapAfterTheListRebinds() {
        Dialog pick = openPickDialog(startMain());
        pick.findViewById(R.id.btnTypeSelect).performClick();
        RecyclerView types = pick.findViewById(R.id.rvType);
        RandomAdapter adapter = (RandomAdapter) types.getAdapter();

        row(types, 0).performClick();
        assertEquals(List.of(adapter.getData().get(0).getCategoryId()), adapter.selectedIds);
        assertEquals(View.GONE, pick.findViewById(R.id.vMask).getVisibility());
        adapter.notifyDataSetChanged();
        row(types, 0).performClick();
        assertTrue(adapter.selectedIds.isEmpty());
        // with nothing chosen the mask covers the pick button again
        assertEquals(View.VISIBLE, pick.findViewById(R.id.vMask).getVisibility());
    }

    /** Taps the lottery banner (opCode 2) on Discover, which opens the pick dialog. */
    private static Dialog openPickDialog(MainActivity main) {
        DiscoveryFragment discovery = main.discoveryFragmentRef.get();
        PrefsStore.putString("KEY_BANNER_MESSAGE",
                "[{\"bannerId\":\"1\",\"opCode\":2,\"ma\":-1,\"mi\":-1,\"userType\":0,\"sort\":1}]");
        discovery.loadBannerMessages();
        discovery.topBannerItems.get(0).getListener().onClick(discovery.getView());
        return ShadowDialog.getLatestDialog();
    }
}
