/*
 * Drum pad screen for one Song passed in the intent under "key_song". initData reads views that
 * initViews assigns, so initViews must run first; initData then builds the RecordUtil and
 * LoopPlayer pair, wires listeners, stores last-played and category preferences, and may open
 * PadGuideActivity. Recording starts only when recordAnimation ends, which follows a granted
 * permission request 1001; finishRecording stops the timer and hands the result and the name
 * dialog to RecordUtil, whose save callback stores a Record and posts it on EventBus. Held pads
 * live in two maps that stopAllPads stops and empties, and both onPause and onDestroy call it and
 * discard any unfinished recording.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad;

import app.util.AppUtils;

import app.callback.ActivityClickRouter;
import app.callback.ActionDispatcher;
import app.callback.PaidEventHandler;

import app.ui.click.ActivityClickListener;

import app.more.AboutClickListener;

import app.about.ContextClickListener;
import app.about.DispatchClickListener;
import app.about.MixedClickListener;

import ui.ButtonTouchHandler;
import ui.OnCompleteListener;

import app.background.AdTaskRunnable;

import app.audio.LoopPlayer;

import app.storage.RecordDirectory;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;

import app.analytics.CochavaEventLogger;
import app.analytics.ObfuscatedKeys;

import app.songdb.DaoSessionHolder;

import records.EmptyRecordHolder;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.VideoPreparedListener;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.handlers.PadCanPlayHandler;
import com.applovin.exoplayer2.a.PadPlaybackHandler;
import com.applovin.exoplayer2.d.NavigationRunnable;
import com.applovin.exoplayer2.video.handlers.ContentLayoutRunnable;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.RecentPlay;
import com.rensavo.loop.maker.tap.greendao.Record;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PadButton;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PageAPadItem;
import com.rensavo.loop.maker.tap.ui.activity.pad.views.PageBPadItem;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.ui.dialog.NameEditDialog;
import com.rensavo.loop.maker.tap.utils.record.RecordUtil;
import com.rensavo.loop.maker.tap.utils.record.WavRecordConfig;
import com.rensavo.loop.maker.tap.view.MeasureNoScrollViewPager;
import com.rensavo.loop.maker.tap.view.SwitchView;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.common.statistics.utils.action.Action2;
import com.common.statistics.utils.UserManager;
import com.github.mitefen.full.BaseFullUtils;
import com.github.dranorix.utils.ScreenUtils;
import com.smaato.sdk.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class PadActivity extends BaseActivity {

    // Constants
    public static final int ZERO_VALUE = 0;
    // Primary data fields
    public Song song;
    /**
     * Read only in onDestroy: when true and the song's love value is 1 or 2, a like or dislike
     * event is logged.
     */
    public boolean loveChanged;
    public final ArrayList padList = new ArrayList<>();
    /**
     * Keyed by pad number; stopAllPads calls stopPlay on every non-null entry and then clears the
     * map.
     */
    public final HashMap<Integer, PadButton> activeButtons = new HashMap<>();
    /**
     * Same handling as activeButtons in stopAllPads; hasValidPads decides by this map's size and
     * keys alone.
     */
    public final HashMap<Integer, PadButton> pageButtons = new HashMap<>();
    // Paging and layout fields
    public int currentPage = ZERO_VALUE;
    /**
     * Screen width minus 23dp, the same span PadAdapter divides by four per pad; for example,
     * 1080px at density 3 gives 1080 - 69 = 1011.
     */
    public int padWidth = ZERO_VALUE;
    public int padMarginValue = ZERO_VALUE;
    public int pendingCount = ZERO_VALUE;
    public boolean pendingFlag;
    public boolean isReady = false;
    // Services and callback objects
    public RecordUtil recordUtil;
    public NameEditDialog recordDialog;
    public BaseFullUtils fullAdUtils;
    // Views
    public Chronometer timer;
    public View touchPad;
    public View introView;
    public View contentView;
    public View bottomView;
    public View overlayView;
    public View dimView;
    public View helpView;
    public View guideView;
    public SwitchView switchView;
    public ImageView loveButton;
    public TextView songNameText;
    public TextView counterText;
    public TextView hintText;
    public TextView recordHint;
    public Thread playThread;
    public MeasureNoScrollViewPager pager;
    public PageAPadItem pageAItem;
    public PageBPadItem pageBItem;
    public LoopPlayer padProcessor;
    public LottieAnimationView recordAnimation;

    /**
     * Returns without doing anything for a null activity or when the throttle check fires;
     * otherwise the navigation runnable is posted to the activity's UI thread.
     */
    public static void launchWithSong(Activity activity, final Song song) {
        if (activity == null) return;
        // Throttle keyed by "getSong" with a 500ms window, so repeated taps in quick succession
        // open the screen only once.
        if (AppUtils.isThrottled(500L, "getSong")) {
           return;
        }
       activity.runOnUiThread(new NavigationRunnable(1, activity, song));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pad;
    }

    @Override
    public final void initData() {
        // The song is required: without the "key_song" extra the activity finishes and none of the
        // setup below runs, so every field it assigns stays null.
        song = (Song) getIntent().getSerializableExtra("key_song");
        if (song == null) {
            finish();
            return;
        }
        // A VIP user's song is marked unlocked and written back with insertOrReplace, so the
        // stored row keeps the flag for later reads.
        if (App.isVipStatus() && !song.getHasUnlock()) {
            song.setHasUnlock(true);
            DaoSessionHolder.getInstance().daoSession.getSongDao().insertOrReplace(song);
        }
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_enter", song.getSongName(), "interaction", "display");
       // RecordUtil is created first because LoopPlayer is constructed around it, and both the
       // recording listener and onDestroy use these two fields.
       recordUtil = new RecordUtil(this);
       padProcessor = new LoopPlayer(recordUtil);
       App.scheduleTask(new VideoPreparedListener(this, 1), 500L);
        findViewById(R.id.btnClose).setOnClickListener(new AboutClickListener(this, 1));
        int loveResId;
       // From here on, views assigned in initViews are dereferenced; if any is still null, this
       // method throws NullPointerException.
       songNameText.setText(song.getSongName());
        // Love value 0 shows the empty heart, 1 the plain heart, and any other value the third
        // icon, so 2 or an unexpected number both map to ic_pad_love_crazy.
        if (song.getLove() == 0) {
            loveResId = R.mipmap.ic_pad_love_none;
        } else {
            loveResId = song.getLove() == 1 ? R.mipmap.ic_pad_love : R.mipmap.ic_pad_love_crazy;
        }
       loveButton.setImageResource(loveResId);
       padMarginValue = ScreenUtils.dp2px(this, 10f);
       padWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 23f);
       currentPage = ZERO_VALUE;
       // These runnables are posted, so they run on the UI thread after initData returns rather
       // than inline.
       contentView.post(new ContentLayoutRunnable(this, 2));
       introView.post(new AdTaskRunnable(this, 1));
       touchPad.post(new ButtonTouchHandler(this, 0));
       bottomView.post(new OnCompleteListener(this, 0));
       overlayView.setOnClickListener(new MixedClickListener(this, 1));
       touchPad.setOnTouchListener(new TouchScaleListener());
       touchPad.setOnClickListener(new ActivityClickRouter(this, 2));
       dimView.setOnClickListener(new DispatchClickListener(this, 1));
       helpView.setOnClickListener(new ContextClickListener(this, 1));
       loveButton.setOnClickListener(new ActivityClickListener(this, 2));
       // Only onAnimationEnd has work: recording begins when the record animation finishes, which
       // onRequestPermissionsResult starts.
       recordAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public final void onAnimationStart(Animator arg0) {
            }

            @Override
            public final void onAnimationEnd(Animator arg0) {
                guideView.setVisibility(View.GONE);
                // A random UUID name gives each take its own WAV file in the record directory; raw
                // PCM goes to RecordUtil.tempFile until finishing.
                String randomName = UUID.randomUUID().toString() + ".wav";
                String recordDir = RecordDirectory.getRecordDirectory(PadActivity.this);
                File recordFile = new File(recordDir, randomName);
                recordUtil.wavFile = recordFile;
                try {
                    // Any stream left from an earlier take is closed first so only one output is
                    // open on tempFile; a close failure is printed and the old reference kept.
                    if (recordUtil.pcmOutput != null) {
                        try {
                            recordUtil.pcmOutput.close();
                            recordUtil.pcmOutput = null;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    recordUtil.pcmOutput = new FileOutputStream(recordUtil.tempFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // This flag is what onPause and onDestroy check to end the take with
                // finishRecording(false).
                recordUtil.recording = true;
                recordUtil.recordConfig = new WavRecordConfig();
               timer.setVisibility(View.VISIBLE);
               recordHint.setVisibility(View.GONE);
               // Basing the chronometer on the current elapsedRealtime makes it count from zero
               // for this take.
               timer.setBase(SystemClock.elapsedRealtime());
               timer.start();
                CochavaEventLogger.logEvent(ObfuscatedKeys.keyFifteen);
            }

            @Override
            public final void onAnimationCancel(Animator arg0) {
            }

            @Override
            public final void onAnimationRepeat(Animator arg0) {
            }
        });
        NameEditDialog.Config2 config = new NameEditDialog.Config2(this);
        config.defaultName = song.getSongName();
        // Runs when the user saves from the name dialog: logs events, stores a Record linked to
        // this song's id with the current date, and posts it wrapped in EmptyRecordHolder to
        // EventBus subscribers.
        NameEditDialog.SaveCallback callback = new NameEditDialog.SaveCallback() {
            @Override
            public void onSave(String name, String extra) {
                CochavaEventLogger.logEvent(ObfuscatedKeys.keySixteen);
                CochavaEventLogger.logEventWithTwoParams("normal_page", "drum_pad", "record_pop", "interaction", "save");
                Record record = new Record(null, extra, new Date(), name, song.getSongId());
                DaoSessionHolder.getInstance().daoSession.getRecordDao().insertOrReplace(record);
                EventBus.getDefault().post(new EmptyRecordHolder(record));
            }
        };
        config.callback = callback;

        config.useTimestamp = true;
        recordDialog = new NameEditDialog(this, config);
        String configText;
        PrefsStore pref;
        // The key depends on pro status, so pro and regular users keep separate last-played song
        // ids.
        if (UserManager.getInstance().isProUser()) {
            pref = PrefsStore.getInstance();
            configText = "KEY_LAST_PLAY_ID_BUY";
        } else {
            pref = PrefsStore.getInstance();
            configText = "KEY_LAST_PLAY_ID";
        }
        pref.putLong(song.getSongId(), configText);
        RecentPlay recentPlay = new RecentPlay(song.getSongId(), System.currentTimeMillis());
        DaoSessionHolder.getInstance().daoSession.getRecentPlayDao().insertOrReplace(recentPlay);
        String configName;
        if (UserManager.getInstance().isProUser()) {
            pref = PrefsStore.getInstance();
            configName = "KEY_LAST_PLAY_ID_BUY";
        } else {
            pref = PrefsStore.getInstance();
            configName = "KEY_LAST_PLAY_ID";
        }
        pref.putLong(song.getSongId(), configName);
        // MainActivity.currentInstance can be null when no main screen exists, hence the check
        // before binding the song there.
        MainActivity mainInstance = MainActivity.currentInstance;
        if (mainInstance != null) {
            mainInstance.bindSongPlayer(song);
        }
        // A listener on the guide overlay makes it clickable, so taps on it are consumed instead
        // of reaching the pads beneath.
        guideView.setOnClickListener(new NoOpClickListener());
        PrefsStore prefs = PrefsStore.getInstance();
        String categoriesKey = "key_for_you_categories";
        String defaultValue = "";
        // Categories are stored as one string of "id," entries; for "3,12,", id 2 is absent from
        // ",3,12," and the string becomes "3,12,2,", id 12 leaves it unchanged, and an empty
        // string becomes "5," for id 5.
        String categories = prefs.getString(categoriesKey, defaultValue);
        long categoryId = song.getCategoryId();
        // entries are stored as "id," so match whole entries only
        if (!("," + categories).contains("," + categoryId + ",")) {
            prefs = PrefsStore.getInstance();
            StringBuilder builder = new StringBuilder();
            String appended = builder.append(categories).append(categoryId).append(",").toString();
            prefs.putString(categoriesKey, appended);
        }
        // When the guide feature is off, the user is marked as having seen it. Otherwise the
        // guide opens until "key_is_new_man" is stored as true.
        if (AppConfig2.padGuideFlag != 1) {
            PrefsStore.getInstance().putBoolean("key_is_new_man", true);
        } else {
            boolean isNewMan = PrefsStore.getInstance().getBoolean("key_is_new_man", false);
            if (!isNewMan) {
                Intent guideIntent = new Intent(this, PadGuideActivity.class);
                guideIntent.putExtra("key_song", song);
                startActivity(guideIntent);
            }
        }
    }

    @Override
    public final void initViews() {
        songNameText = findViewById(R.id.tv_name);
        switchView = findViewById(R.id.xsv_block);
        overlayView = findViewById(R.id.btn_change);
        counterText = findViewById(R.id.tv_count);
        hintText = findViewById(R.id.tv_count_info);
        pager = findViewById(R.id.pager);
        touchPad = findViewById(R.id.btn_click);
        dimView = findViewById(R.id.iv_cover);
       // 0.4 is the resting alpha of the cover view; stopAllPads sets the same value again when
       // pads are stopped.
       dimView.setAlpha(0.4f);
       helpView = findViewById(R.id.btn_help);
       guideView = findViewById(R.id.rl_guide);
       recordAnimation = findViewById(R.id.img_record);
       recordHint = findViewById(R.id.tv_record_hint);
       timer = findViewById(R.id.timer_use);
       contentView = findViewById(R.id.rl_content);
        introView = findViewById(R.id.ll_intro);
       loveButton = findViewById(R.id.btn_love);
       bottomView = findViewById(R.id.clickFL);
        // Entry events are logged here in view binding, separate from the song-specific pad_enter
        // event in initData.
        CochavaEventLogger.logEventWithTwoParams("normal_page", "home_page", "drum_pad_enter", "interaction", "display");
        CochavaEventLogger.logEvent(ObfuscatedKeys.keyEleven);
    }

    /**
     * Does nothing once the activity reports destroyed; otherwise hides the timer, restores the
     * hint and lets RecordUtil finish, passing the dialog so a kept take can be named.
     */
    public final void finishRecording(boolean save) {
        if (isDestroyed()) return;
       timer.stop();
       timer.setVisibility(View.GONE);
       recordHint.setVisibility(View.VISIBLE);
       recordUtil.finishRecording(save, recordDialog);
    }


    // true when only pads 2 and/or 8 are held
    public final boolean hasValidPads() {
        if (pageButtons.size() == 0) {
            return true;
        }
        if (pageButtons.size() == 1 && (pageButtons.containsKey(2) || pageButtons.containsKey(8))) {
            return true;
        }
        if (pageButtons.size() == 2 && pageButtons.containsKey(2) && pageButtons.containsKey(8)) {
            return true;
        }
        return false;
    }

    /**
     * Both pages share the same LoopPlayer and theme colors, so pads on either page play through
     * one processor.
     */
    public final void initPadItems(int themeColors) {
        pageAItem = new PageAPadItem(this, song, padProcessor, themeColors);
        pageBItem = new PageBPadItem(this, song, padProcessor, themeColors);
        pageAItem.setCanPlayListener(new PadCanPlayHandler(this, 3));
        pageAItem.setClickListener(new PadPlaybackHandler(this));
        pageBItem.setCanPlayListener(new ActionDispatcher(this, 1));
        pageBItem.setClickListener((Action2) new PaidEventHandler(this, 1));
    }

    /**
     * Null map entries are skipped; both maps are cleared afterwards, so a second call finds
     * nothing to stop.
     */
    public final void stopAllPads() {
       dimView.setAlpha(0.4f);
        for (PadButton btn : (Collection<PadButton>) pageButtons.values()) {
            if (btn != null) {
                btn.stopPlay();
            }
        }
        for (PadButton btn : (Collection<PadButton>)activeButtons.values()) {
            if (btn != null) {
                btn.stopPlay();
            }
        }
       activeButtons.clear();
       pageButtons.clear();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only a grant for request 1001 shows the guide and plays the record animation; a denial
        // or empty result array leaves recording unstarted.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
           guideView.setVisibility(View.VISIBLE);
           recordAnimation.playAnimation();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The transition is applied right after the back handling so it affects this finish.
        overridePendingTransition(2130772012, 2130771981);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (fullAdUtils != null) {
            this.fullAdUtils.onDestroy();
        }
        // The play thread is interrupted only when alive, and the reference is dropped either way
        // of that check.
        if (playThread != null && playThread.isAlive()) {
            playThread.interrupt();
            playThread = null;
        }
        // Pads are stopped before the pad pages and LoopPlayer are torn down below, and a running
        // take is discarded before its stream is closed.
        stopAllPads();
        if (recordUtil != null) {
            if (recordUtil.recording) {
                finishRecording(false);
            }
            // The stream field is nulled only when close succeeds; on failure the exception is
            // printed and the reference stays.
            FileOutputStream stream = recordUtil.pcmOutput;
            if (stream != null) {
                try {
                    stream.close();
                    recordUtil.pcmOutput = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (pageAItem != null) {
            pageAItem.onDestroy();
        }
        if (pageBItem != null) {
            pageBItem.onDestroy();
        }
        // The processor is interrupted only while alive, but release runs in both cases.
        if (padProcessor != null) {
            if (padProcessor.isAlive()) {
                padProcessor.interrupt();
            }
            padProcessor.release();
        }
        // Nothing is logged when love was not changed or its value is 0.
        if (song != null && loveChanged) {
            if (song.getLove() == 1) {
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_like", song.getSongName(), "interaction", "click");
            } else if (song.getLove() == 2) {
                CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_dislike", song.getSongName(), "interaction", "click");
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen stops all pads and discards an unfinished take without offering to
        // save it.
        stopAllPads();
        if (recordUtil != null && recordUtil.recording) {
            finishRecording(false);
        }
    }
}
