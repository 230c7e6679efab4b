/*
 * Runs one practice lesson on a pad view. It takes the song, lesson, position and last-lesson flag
 * from the intent, sorts the lesson's pads by start, and hands the computed pad height to
 * runnables queued on the header, footer and progress bar. Two short clips are preloaded into a
 * SoundPool, and a LoopPlayer is created alongside a task deferred by 500 ms. Non-VIP users may
 * get a banner, a native ad that is later placed inside the result dialog, and a full-screen ad
 * gated by a first-time skip and a three-minute gap. showAchieveDialog opens the result dialog at
 * most once, and the lifecycle methods stop playback and free the player and ads.
 */
package com.rensavo.loop.maker.tap.ui.activity.lesson;

import app.callback.LessonBannerAdListener;
import app.callback.PadHeightRunnable;
import app.callback.PadTouchBlocker;
import app.callback.PadHeightMeasureRunnable;
import app.callback.LessonClickListener;
import app.callback.PadLayoutRunnable;
import app.callback.NavigationClickRouter;
import app.callback.NavigationClickListener;
import app.callback.DeferredTask;
import app.callback.DismissAction;
import app.callback.ActionDispatcher;
import app.callback.TaskRunner;
import app.callback.LessonPadFullAdListener;
import app.callback.LessonNativeAdListener;

import app.audio.LoopPlayer;

import app.callbacks3.StatusBarHelper;
import app.callbacks3.PrefsStore;

import app.analytics.CochavaEventLogger;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.applovin.exoplayer2.a.LessonExitAction;
import com.applovin.exoplayer2.a.SoundPlayAction;
import com.applovin.exoplayer2.a.o0000O00_2;
import com.applovin.exoplayer2.a.o0000O0_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.greendao.Lesson;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.activity.lesson.bean.Pad;
import com.rensavo.loop.maker.tap.ui.activity.lesson.views.PagePadItem;
import com.rensavo.loop.maker.tap.ui.dialog.LoadingDialog;
import com.rensavo.loop.maker.tap.view.RateV3Dialog;
import com.common.statistics.utils.action.Action0;
import com.github.mitefen.banner.BaseBannerUtils;
import com.github.mitefen.full.BaseFullUtils;
import com.github.mitefen.nativead.BaseNativeUtils;
import com.github.dranorix.utils.ScreenUtils;
import com.smaato.sdk.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads5.AdUtils;

import app.ads6.AdDispatcher;

import org.apache.commons.base.BaseActivity;

public class LessonPadActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public PagePadItem padView;
    public View closeButton;
    public TextView indexText;
    public TextView songTitle;
    public View actionButton;
    public SeekBar progressSeekBar;
    public View headerView;
    public View footerView;

    public Thread thread;
    public Lesson lesson;
    public List<Pad> pads = new ArrayList<>();
    public int lessonPosition;
    public boolean isLastLesson;


    public BaseFullUtils fullUtils;
    public BaseBannerUtils bannerUtils;
    public BaseNativeUtils nativeUtils;
    public RelativeLayout bannerContainer;
    public View bannerView;
    public View nativeView;
    /**
     * Reset to false before each full-screen ad request.
     */
    public boolean adLoading = false;
    /**
     * Width in pixels of 76dp, computed in onActivityCreate.
     */
    public int padWidth;
    public int scrollPosition = 0;
    public int savedPosition;
    /**
     * Set when the result dialog opens; after that, showAchieveDialog returns early.
     */
    public boolean dialogShown;
    public LoopPlayer padLoader;
    public SoundPool soundPool;
    public int clickSoundId;
    public int tapSoundId;
    public Song song;

    @Override
    public final void beforeSuperOnCreate(Bundle savedInstanceState) {
        super.beforeSuperOnCreate(savedInstanceState);
        setTheme(R.style.LessonPadTheme);
    }

    /**
     * Clears the banner views and destroys the banner helper; the native ad is freed separately.
     */
    public final void releaseBanner() {
        if (bannerContainer != null) {
            bannerContainer.removeAllViews();
        }
        if (bannerUtils != null) bannerUtils.onDestroy();
    }

    /**
     * Runs call immediately when no full-screen ad is due, otherwise passes it to the ad listener,
     * the dialog's dismiss action and a background task set up below. While a LoadingDialog is
     * already showing it returns without running call at all.
     */
    public final void showFullAd(final Action0 call) {
        if (LoadingDialog.showing) return;
        boolean needShow = false;
        if (!App.isVipStatus()) {
            needShow = PrefsStore.getInstance().getBoolean("key_lesson_pad_full", true);
            if (needShow) {
                // The first full-screen ad on this page is skipped
                PrefsStore.getInstance().putBoolean("key_lesson_pad_full", false);
                needShow = false;
            } else {
                needShow = AdUtils.canShowAd(this, "lessonFull");
                if (needShow) {

                    PrefsStore.getInstance().getBoolean("key_is_test_full", false);
                    long currentTime = System.currentTimeMillis();
                    long preTime = PrefsStore.getInstance().getLong("key_pre_show_full_ad_time", 0L);
                    // More than three minutes must have passed since the stored show time. For
                    // example, a stored time 2 minutes ago keeps the ad off and runs call at once;
                    // a missing key reads as 0, so the gap passes.
                    needShow = currentTime - preTime > TimeUnit.MINUTES.toMillis(3);

                }
            }
        }

        // VIP users, the skipped first attempt and a failed gate all end here with call run
        // directly.
        if (!needShow) {
            if (call != null) call.call();
            return;
        }

        // Any earlier full-screen helper and its still-running thread are discarded before the new
        // request starts.
        if (fullUtils != null) fullUtils.onDestroy();
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
            thread = null;
        }
        adLoading = false;
        AdDispatcher adDispatcher = new AdDispatcher(this, "lessonFull");
        adDispatcher.dispatchListener = new LessonPadFullAdListener(this, call);
        adDispatcher.dispatchAd();
        // The same call is given to the ad listener, the dismiss action and the TaskRunner thread.
        final LoadingDialog alertDialog = new LoadingDialog(this);
        alertDialog.show();
        alertDialog.setOnDismissListener(new DismissAction(this, call, 0));
        thread = new Thread(new TaskRunner(0, this, alertDialog, call));
        thread.start();
    }

    /**
     * Stops pad playback without notifying, logs one general event and one split into success and
     * oops, then shows a LessonDialog configured with the position, the outcome, the last-lesson
     * flag and its callbacks. Nothing happens if a dialog was already shown or the activity is
     * finishing or destroyed.
     */
    public final void showAchieveDialog(final boolean success) {

        if (dialogShown ||
                isFinishing() ||
                isDestroyed()) return;
        if (padView != null) padView.stopPlayNoNotify();
        CochavaEventLogger.logEventWithTwoParams("normal_page", "tutorial_pad_achieve", "page", "interaction", "display");
        CochavaEventLogger.logEventWithTwoParams("normal_page", "tutorial_pad_achieve", success ? "success_page" : "oops_page", "interaction", "display");
        LessonDialog.Config2 config = new LessonDialog.Config2(this);
        config.onConfirm = new o0000O00_2(this, 1);

        config.onSkip = new LessonExitAction(this, success);
        config.onClose = new o0000O0_2(this, 1);
        config.index = lessonPosition;
        config.success = success;
        config.finalStep = isLastLesson;
        config.onRetry = new SoundPlayAction(this, success);
        config.onDismiss = new ActionDispatcher(this, 0);
        // May be null when no native ad has loaded or the user is VIP; it is also cleared on
        // resume once the user is VIP.
        config.customView = nativeView;
        LessonDialog dialog = new LessonDialog(this, config);
        dialog.show();
        dialogShown = true;
    }


    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#030719"));
        // Portrait orientation is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.activity_lesson_pad);
        closeButton = findViewById(R.id.btnClose);
        indexText = findViewById(R.id.lesson_index_text);
        songTitle = findViewById(R.id.song_name);
        actionButton = findViewById(R.id.btn_lesson_action);
        progressSeekBar = findViewById(R.id.lesson_progress);
        padView = findViewById(R.id.lesson_pad_view);
        headerView = findViewById(R.id.toolbar);
        footerView = findViewById(R.id.view_footer);

        // Progress runs on a 0 to 100 scale, and touches on the bar are handled by
        // PadTouchBlocker.
        progressSeekBar.setMax(100);
        CochavaEventLogger.logEventWithTwoParams("normal_page", "tutorial_pad", "page", "interaction", "display");
        song = (Song) getIntent().getSerializableExtra("key_song");
        // Everything below reads song, so without it the page finishes before any sounds or ads
        // are loaded.
        if (song == null) {
            finish();
            return;
        }

        padLoader = new LoopPlayer(null);
        App.postDelayed(new DeferredTask(this, 0), 500L);
        // At most two sounds play at once on the music stream; the ids of the two loaded clips are
        // kept for later playback.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        clickSoundId = soundPool.load(this, R.raw.lesson_click, 1);
        tapSoundId = soundPool.load(this, R.raw.lesson_tap, 1);
        // Defaults to 0 and is shown one-based, so position 0 appears as the lesson prefix
        // followed by 1.
        lessonPosition = getIntent().getIntExtra("key_position", DEFAULT_VALUE);
        // key_lesson must be present, because its pads are read below without a null check.
        lesson = (Lesson) getIntent().getSerializableExtra("key_lesson");
        isLastLesson = getIntent().getBooleanExtra("key_is_last", false);
        boolean showRate = getIntent().getBooleanExtra("key_show_rate", false);
        if (showRate) {
            boolean should = RateV3Dialog.shouldShowRateDialog();
            if (should)
                RateV3Dialog.showRateDialog(this);
        }
        pads = lesson.getPads();
        // Sorts the lesson's own pad list in place by ascending start.
        Collections.sort(pads, new PadStartComparator());
        indexText.setText(getString(R.string.lesson_prefix) + (lessonPosition + 1));
        songTitle.setText(song.getSongName());

        closeButton.setOnClickListener(new NavigationClickListener(this, 0));

        actionButton.setOnClickListener(new NavigationClickRouter(this, 0));

        progressSeekBar.setOnTouchListener(new PadTouchBlocker());

        // Any previous banner is cleared before the banner view is shown and a new lessonBanner
        // request is dispatched.
        if (!App.isVipStatus() && AdUtils.canShowAd(this, "lessonBanner")) {
            bannerContainer = findViewById(R.id.ad_banner_layout).findViewById(R.id.fl_container);
            bannerView = findViewById(R.id.ad_banner_view);
            releaseBanner();
            bannerView.setVisibility(View.VISIBLE);
            bannerView.setOnClickListener(new LessonClickListener(this, 0));
            AdDispatcher adDispatcher = new AdDispatcher(this, "lessonBanner");
            adDispatcher.dispatchListener = new LessonBannerAdListener(this);
            adDispatcher.dispatchAd();
        }
        // The previous native view and helper are dropped before a new musicNative request is
        // made.
        if (!App.isVipStatus()
                && AdUtils.canShowAd(this, "musicNative")) {
            nativeView = null;
            if (nativeUtils != null) {
                nativeUtils.onDestroy();
            }
            AdDispatcher adTask = new AdDispatcher(this, "musicNative");
            // displayCount is reset to 0 before this native request.
            adTask.displayCount = 0;
            adTask.dispatchListener = new LessonNativeAdListener(this);
            adTask.dispatchAd();
        }
        // For example, at density 3 on a 1080 px wide screen, padWidth is 228 px and padHeight is
        // 1080 - 69 = 1011 px.
        padWidth = ScreenUtils.dp2px(this, 76);
        int padHeight = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 23);
        // Each runnable is queued on its own view, so it runs on the UI thread after that view is
        // attached and receives the same pad height.
        progressSeekBar.post(new PadHeightRunnable(this,padHeight));
        headerView.post(new PadLayoutRunnable(this, padHeight));
        footerView.post(new PadHeightMeasureRunnable(this, padHeight));
    }

    @Override
    public final void backPressed() {
        super.backPressed();
        // Replaces the default exit animation with the given resource transitions after the base
        // back handling.
        overridePendingTransition(2130772012, 2130771981);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When mForPoxy is true, none of this page's own cleanup runs.
        if (mForPoxy) return;
        if (padView != null) {
            padView.onDestroy();
        }
        releaseBanner();
        nativeView = null;
        if (nativeUtils != null) {
            nativeUtils.onDestroy();
        }
        // The loader is interrupted only while it is alive, and it is released whenever it exists.
        if (padLoader != null) {
            if (padLoader.isAlive()) {
                padLoader.interrupt();
            }
            padLoader.release();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (mForPoxy) return;
        // Leaving the screen stops pad playback and moves the progress bar back to 0.
        if (padView != null) padView.stopPlay();
        if (progressSeekBar != null) progressSeekBar.setProgress(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (mForPoxy) return;
        // Once the user is VIP, the banner and native ads are freed on return, so the result
        // dialog gets no native view.
        if (App.isVipStatus()) {
            releaseBanner();
            nativeView = null;
            if (nativeUtils != null) {
                nativeUtils.onDestroy();
            }
        }
    }
}
