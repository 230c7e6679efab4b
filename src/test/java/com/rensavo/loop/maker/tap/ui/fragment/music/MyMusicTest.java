package com.rensavo.loop.maker.tap.ui.fragment.music;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.callbacks3.PrefsStore;
import app.callbacks3.SubscriptionStore;
import app.songdb.DaoSessionHolder;

import com.android.billingclient.api.Purchase;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.TestBackend;
import com.rensavo.loop.maker.tap.greendao.RecentPlay;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.SplashActivity;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.PadActivity;
import com.rensavo.loop.maker.tap.ui.dialog.GetSongDialog;
import com.rensavo.loop.maker.tap.ui.dialog.NameEditDialog;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;

import media.player.MediaPlayerController;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Job 7: a recording in My Music (play, seek, rename, share, save, delete), favourites, recent plays. */
@RunWith(RobolectricTestRunner.class)
public class MyMusicTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestBackend.url();
    }

    @Before
    public void emptyHouseAdCaches() {
        TestBackend.emptyHouseAdCaches();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A short silent 8 kHz mono 16-bit WAV in the app's files dir. */
    private static File wav() throws Exception {
        return wav(1600);
    }

    /** A silent 8 kHz mono 16-bit WAV of {@code data} bytes (16000 a second). */
    private static File wav(int data) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "record/take.wav");
        file.getParentFile().mkdirs();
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
        // the recording, then the row of the musicNative ad
        assertEquals(2, music.recordAdapter.getData().size());
        assertNotNull(music.recordAdapter.getData().get(1).getAdLayout());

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

        // not VIP: save goes through the share screen, which writes the samples at 0.65 volume
        try (java.io.RandomAccessFile samples = new java.io.RandomAccessFile(file, "rw")) {
            samples.seek(44);
            samples.write(new byte[] {(byte) 0xE8, 0x03, 0x18, (byte) 0xFC}); // 1000, -1000
        }
        row(music).findViewById(R.id.iv_more).performClick();
        music.popupWindow.saveButton.performClick();
        ShareVideoDialog page = Robolectric.buildActivity(ShareVideoDialog.class,
                shadowOf(music.getActivity()).getNextStartedActivity()).setup().get();
        page.btnShare.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        Uri chosen = Uri.parse("content://documents/evening-jam.wav");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(chosen, saved);
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(chosen));
        byte[] out = saved.toByteArray();
        assertEquals(650, java.nio.ByteBuffer.wrap(out, 44, 2).order(java.nio.ByteOrder.LITTLE_ENDIAN).getShort());
        assertEquals(-650, java.nio.ByteBuffer.wrap(out, 46, 2).order(java.nio.ByteOrder.LITTLE_ENDIAN).getShort());
        assertEquals("Save success!", ShadowToast.getTextOfLatestToast());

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
        // no banner for a VIP: the banner's container is hidden on the My Music tab all the same
        assertEquals(View.GONE, music.getActivity().findViewById(R.id.page_container).getVisibility());

        row(music).findViewById(R.id.iv_more).performClick();
        music.popupWindow.shareButton.performClick();
        Intent shared = shadowOf(music.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertFalse(music.popupWindow.isShowing());

        // save: the system's save picker, then the recording is copied where the user chose
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(music).findViewById(R.id.iv_more).performClick();
        music.popupWindow.saveButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(music.getActivity()).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, pick.intent.getAction());
        assertEquals("Take 2", pick.intent.getStringExtra(Intent.EXTRA_TITLE));
        Uri chosen = Uri.parse("content://documents/take-2.wav");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(chosen, saved);
        shadowOf(music.getActivity()).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(chosen));
        assertArrayEquals(Files.readAllBytes(file.toPath()), saved.toByteArray());
        assertEquals("Save success!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordingPlaysAndSeeksInItsRow() throws Exception {
        File file = wav(160000);
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession.getRecordDao().deleteAll();
        DaoSessionHolder.daoSession.getRecordDao().insert(new Record(null, file.getPath(), new Date(), "Take 3", 1L));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(10000, 0));
        MusicFragment music = myMusic();
        View row = row(music);
        SeekBar bar = row.findViewById(R.id.sb_audio_seek);
        TextView time = row.findViewById(R.id.tv_duration);
        assertEquals("00:10", time.getText().toString());

        row.findViewById(R.id.btn_play).performClick();
        idle();
        assertTrue(MediaPlayerController.instance.isPlaying());
        assertEquals(View.VISIBLE, row.findViewById(R.id.lottie_view).getVisibility());

        // dragging the bar to 6 s plays on from there; the bar follows playback
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        drag.onStartTrackingTouch(bar);
        bar.setProgress(6000);
        drag.onStopTrackingTouch(bar);
        idle();
        assertEquals("00:06", time.getText().toString());
        assertTrue(MediaPlayerController.instance.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(400);
        idle();
        assertTrue(bar.getProgress() >= 7000);
        assertEquals("00:07", time.getText().toString());

        // a second tap stops it and the row shows the whole length again
        row.findViewById(R.id.btn_play).performClick();
        idle();
        assertFalse(MediaPlayerController.instance.isPlaying());
        assertEquals(0, bar.getProgress());
        assertEquals("00:10", time.getText().toString());
    }

    private static Song song(long id, String name, int unlockType, int love) {
        Song song = new Song();
        song.setSongId(id);
        song.setCategoryId(1L);
        song.setSongName(name);
        song.setPadsName("A1");
        song.setUnlockType(unlockType);
        song.setLove(love);
        return song;
    }

    @Test
    public void lovedAndRecentlyPlayedSongsOpenFromMyMusic() throws Exception {
        DaoSessionHolder.getInstance();
        DaoSessionHolder.daoSession.getRecordDao().deleteAll();
        DaoSessionHolder.daoSession.getSongDao().insertOrReplace(song(11L, "Loved Loop", 1, 1));
        DaoSessionHolder.daoSession.getSongDao().insertOrReplace(song(12L, "Recent Beat", 0, 0));
        // Loved Loop played a minute before Recent Beat, which stands after it in the song table
        DaoSessionHolder.daoSession.getRecentPlayDao().insert(new RecentPlay(11L, System.currentTimeMillis() - 60000));
        DaoSessionHolder.daoSession.getRecentPlayDao().insert(new RecentPlay(12L, System.currentTimeMillis()));
        MusicFragment music = myMusic();

        // favourites: the loved song's strip, a tap opens its pads (it is free)
        assertEquals(View.VISIBLE, music.loveContainer.getVisibility());
        assertEquals("Loved Loop", ((Song) music.loveAdapter.getData().get(0)).getSongName());
        music.loveList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        music.loveList.layout(0, 0, 1080, 600);
        music.loveList.getChildAt(0).performClick();
        idle();
        Intent pads = shadowOf(music.getActivity()).getNextStartedActivity();
        assertEquals(PadActivity.class.getName(), pads.getComponent().getClassName());

        // recently played: the panel lists the played songs, the latest first; a tap on a locked one
        // offers to get it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(music.secondList.isShown());
        music.recordButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(music.panelShown);
        assertTrue(music.secondList.isShown());
        assertEquals("Recently Played", music.titleText.getText().toString());
        assertEquals(2, music.secondAdapter.getData().size());
        assertEquals("Recent Beat", ((Song) music.secondAdapter.getData().get(0)).getSongName());
        music.secondList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        music.secondList.layout(0, 0, 1080, 1920);
        while (shadowOf(music.getActivity()).getNextStartedActivity() != null) {
            // the main screen's own requests (notification permission)
        }
        Thread.sleep(500); // past the double-tap guard (wall-clock) of the first song's tap
        music.secondList.getChildAt(0).performClick();
        idle();
        Intent getSong = shadowOf(music.getActivity()).getNextStartedActivity();
        assertEquals(GetSongDialog.class.getName(), getSong.getComponent().getClassName());
    }
}
