package com.rensavo.loop.maker.tap.ui.fragment.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import app.callbacks3.PrefsStore;
import app.callbacks3.SubscriptionStore;
import app.songdb.DaoSessionHolder;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.dialog.NameEditDialog;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 7: a recording in My Music, its popup's rename, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class MyMusicTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A short silent 8 kHz mono 16-bit WAV in the app's files dir. */
    private static File wav() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "record/take.wav");
        file.getParentFile().mkdirs();
        int data = 1600;
        byte[] bytes = new byte[44 + data];
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(bytes).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + data).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(data);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    private static MusicFragment myMusic() {
        PrefsStore.getInstance().putBoolean("key_app_splash", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.viewPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return main.musicFragmentRef.get();
    }

    private static View row(MusicFragment music) {
        music.recordList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        music.recordList.layout(0, 0, 1080, 1920);
        return music.recordList.getChildAt(0);
    }

    @Test
    public void recordingIsRenamedSharedAndDeletedFromItsPopup() throws Exception {
        File file = wav();
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession.getRecordDao().deleteAll();
        Record record = new Record(null, file.getPath(), new Date(), "Take 1", 1L);
        DaoSessionHolder.daoSession.getRecordDao().insert(record);
        MusicFragment music = myMusic();
        assertEquals(1, music.recordAdapter.getData().size());

        row(music).findViewById(R.id.iv_more).performClick();
        assertTrue(music.popupWindow.isShowing());
        assertEquals("Take 1", music.popupWindow.titleView.getText().toString());
        music.popupWindow.editButton.performClick();
        idle();
        NameEditDialog rename = (NameEditDialog) ShadowDialog.getLatestDialog();
        rename.nameEdit.setText("Evening jam");
        rename.saveButton.performClick();
        idle();
        assertEquals("Evening jam", DaoSessionHolder.daoSession.getRecordDao().load(record.getId()).getRecordName());

        // not VIP: share opens the share screen with the file
        row(music).findViewById(R.id.iv_more).performClick();
        music.popupWindow.shareButton.performClick();
        Intent share = shadowOf(music.getActivity()).getNextStartedActivity();
        assertEquals(ShareVideoDialog.class.getName(), share.getComponent().getClassName());
        assertEquals(file.getPath(), share.getStringExtra("KEY_SHARE_PATH"));

        row(music).findViewById(R.id.iv_more).performClick();
        music.popupWindow.deleteButton.performClick();
        idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(2131362088).performClick();
        idle();
        assertEquals(0, DaoSessionHolder.daoSession.getRecordDao().count());
        assertFalse(music.popupWindow.isShowing());
    }

    @After
    public void nothingOwned() {
        BillingProcessor.setOwnedPurchasesForTest(Collections.emptyList());
        SubscriptionStore.getInstance().setSubStatus(0L);
    }

    @Test
    public void aVipSharesTheRecordingStraightToAnotherApp() throws Exception {
        File file = wav();
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession.getRecordDao().deleteAll();
        DaoSessionHolder.daoSession.getRecordDao().insert(new Record(null, file.getPath(), new Date(), "Take 2", 1L));
        // a subscription the store reports as owned: the start's subscription check makes the user VIP
        BillingProcessor.setOwnedPurchasesForTest(Collections.singletonList(
                new Purchase("{\"productId\":\"" + BillingUtils.getYearId() + "\"}", "")));
        // an app on the device that takes audio shares
        ResolveInfo target = new ResolveInfo();
        target.activityInfo = new ActivityInfo();
        target.activityInfo.packageName = "share.target";
        target.activityInfo.name = "share.target.Receive";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("audio/*"), target);
        MusicFragment music = myMusic();

        row(music).findViewById(R.id.iv_more).performClick();
        music.popupWindow.shareButton.performClick();
        Intent shared = shadowOf(music.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertFalse(music.popupWindow.isShowing());
    }
}
