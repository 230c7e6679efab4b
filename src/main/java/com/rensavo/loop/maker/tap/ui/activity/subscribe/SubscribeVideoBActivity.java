/*
 * Shows a subscription paywall with a promotional video and two plan choices, and hands the chosen
 * plan to BillingUtils as a month or year purchase. initViews binds the views and sizes the video
 * box; initData then reads the launch extras, starts billing, wires the seven clickable views to
 * the single onClick handler, and prepares the exit dialog and the video. The first close or back
 * press shows SubscribeDialog instead of leaving, and the next one calls goToMain, which opens
 * MainActivity only when the page was launched from start and always finishes. The dialogShown,
 * selectedPlan and muted fields carry state between these handlers.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

import app.callback.ActivityCallback;

import ads.tasks.TaskRunnable;

import app.callbacks3.AppConfig2;
import app.callbacks3.PrefsStore;
import app.callbacks3.SubscriptionStore;
import app.callbacks3.TimeUtils;

import app.analytics.CochavaEventLogger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.a.o0000O00_2;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;
import com.rensavo.loop.maker.tap.view.MyVideoView;
import com.rensavo.loop.maker.tap.view.RoundRelativeLayout;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.ScreenUtils;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class SubscribeVideoBActivity extends BaseActivity implements View.OnClickListener {

    public RoundRelativeLayout subscribeButton;

    /**
     * Launch source from the isFromWhere extra; it is passed to billing, to the dialog and to both
     * analytics events.
     */
    public String fromWhere;
    /**
     * Read with a default of true, so a launch without KEY_IS_FROM_START still routes to
     * MainActivity on exit.
     */
    public boolean fromStart;

    public RelativeLayout videoContainer;
    public MyVideoView videoView;
    public MediaController mediaController;
    public ImageView muteButton;
    public ImageView playButton;
    /**
     * Checked for null before every use; nothing in this class assigns it, so play and mute change
     * playback only once something else has set it.
     */
    public MediaPlayer mediaPlayer;
    public RelativeLayout loadingLayout;
    /**
     * Boxed Boolean that flips only when mediaPlayer is non-null, so this flag and the mute icon
     * change together.
     */
    public Boolean muted = false;
    public static final int defaultTab = 0;
    public SubscribeDialog subscribeDialog;
    /**
     * False until the exit dialog has been shown once; close and back use it to show the dialog on
     * the first press and leave on the next.
     */
    public boolean dialogShown;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_subscribe_video_b;
    }

    @Override
    public final void initData() {
        fromWhere = getIntent().getStringExtra("isFromWhere");
        fromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        // Billing starts with the b1 tag and the same callback and skip action that the subscribe
        // button reuses if billing is not ready yet.
        BillingUtils.initBilling(fromWhere, "b1", this, buyResultCallback, skipAction);
        CochavaEventLogger.logEventWithTwoParams("subscribe_page", fromWhere, "b1", "interaction", "display");

        planOneLayout.setOnClickListener(this);
        planTwoLayout.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        skipText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        muteButton.setOnClickListener(this);

        SubscribeDialog.DialogParams params = new SubscribeDialog.DialogParams(this, fromWhere);
        // The dialog's purchase action is skipAction, so a purchase made from the dialog leaves
        // the page only once the subscription status reads 3.
        params.purchaseAction = skipAction;
        params.closeAction = new o0000O00_2(this, 3);
        params.productId = "b2";

        subscribeDialog = new SubscribeDialog(this, params);

        // Video setup errors are caught and printed, so the paywall still opens without a video.
        try {
            initVideo();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final ActivityCallback buyResultCallback = new ActivityCallback(this, 3);

    /**
     * Shared with billing and the dialog. When the subscription status equals 3, it toasts, jumps
     * to MainActivity regardless of fromStart and finishes; any other status does nothing.
     */
    public final Action0 skipAction = new Action0() {
        @Override
        public void call() {
            if (SubscriptionStore.getInstance().getSubStatus() == 3) {
                Toast.makeText(SubscribeVideoBActivity.this, getResources().getString(R.string.subscribed_already), Toast.LENGTH_LONG).show();
                try {
                    Intent mainIn = new Intent(SubscribeVideoBActivity.this, MainActivity.class);
                    mainIn.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mainIn);
                    overridePendingTransition(2130772006, 2130772005);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        }
    };

    public TextView skipText;
    public ImageView closeButton;
    public TextView planOneText;
    public TextView planTwoText;
    public RelativeLayout planOneLayout;
    public RelativeLayout planTwoLayout;
    public ImageView planOneCheck;
    public ImageView planTwoCheck;
    public ImageView planOneRadio;
    public ImageView planTwoRadio;
    /**
     * Stays 0 until initViews sets it to 2; the subscribe button buys only for 1 (month) or 2
     * (year).
     */
    public int selectedPlan = 0;
    public ImageView loadingImage;

    @Override
    public final void initViews() {
        videoView = findViewById(R.id.videoView);
        playButton = findViewById(R.id.playButton);
        loadingLayout = findViewById(R.id.loadingLayout);
        muteButton = findViewById(R.id.muteButton);
        closeButton = findViewById(R.id.closeButton);
        subscribeButton = findViewById(R.id.subscribeButton);
        ShimmerLayout shimmerLayout = findViewById(R.id.shimmerLayout);
        skipText = findViewById(R.id.skipText);
        videoContainer = findViewById(R.id.videoContainer);
        TextView headlineText = findViewById(R.id.headlineText);
        loadingImage = findViewById(R.id.loadingImage);

        planOneLayout = findViewById(R.id.planOneLayout);
        planTwoLayout = findViewById(R.id.planTwoLayout);

        planOneCheck = findViewById(R.id.planOneCheck);
        planTwoCheck = findViewById(R.id.planTwoCheck);

        planOneRadio = findViewById(R.id.planOneRadio);
        planTwoRadio = findViewById(R.id.planTwoRadio);

        planOneText = findViewById(R.id.planOneText);
        planTwoText = findViewById(R.id.planTwoText);
        // Preselects plan 2 as state only. setSelectedButton is not called, so the radio and check
        // images stay as inflated.
        selectedPlan = 2;
        // Only plan one's label gets a formatted price here.
        planOneText.setText(String.format(getString(R.string.plan_month_price), BillingUtils.getMonthPrice()));
        loadingLayout.setVisibility(View.GONE);

        int width = ScreenUtils.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
        layoutParams.width = width;
        // Keeps a 412:347 box at full screen width; for example, a width of 1080 gives 1080 * 347
        // / 412 = 909.6, truncated to a height of 909.
        layoutParams.height = (int) (width * 347f / 412f);
        videoContainer.setLayoutParams(layoutParams);
        App.postDelayed(new TaskRunnable(this, 1), 3000L);
    }

    /**
     * A value other than 1 or 2 is stored but leaves every image and colour unchanged.
     */
    private void setSelectedButton(int plan) {
        selectedPlan = plan;
        if (plan == 1) {
            planOneRadio.setImageResource(R.drawable.ic_plan_radio_on);
            planTwoRadio.setImageResource(R.drawable.ic_plan_radio_off);
            planOneCheck.setImageResource(R.drawable.ic_plan_check_on);
            planTwoCheck.setImageResource(R.drawable.ic_plan_check_off);

            // The selected plan's text turns black and the other plan's text turns grey.
            planOneText.setTextColor(Color.parseColor("#000000"));
            planTwoText.setTextColor(Color.parseColor("#CCCCCC"));
        } else if (plan == 2) {
            planOneRadio.setImageResource(R.drawable.ic_plan_radio_off);
            planTwoRadio.setImageResource(R.drawable.ic_plan_radio_on);
            planOneCheck.setImageResource(R.drawable.ic_plan_check_off);
            planTwoCheck.setImageResource(R.drawable.ic_plan_check_on);

            planTwoText.setTextColor(Color.parseColor("#000000"));
            planOneText.setTextColor(Color.parseColor("#CCCCCC"));
        }
    }

    /**
     * Exit path used by the second close or back press and by the delayed skip.
     */
    public final void goToMain() {
        try {
            if (fromStart) {
                Intent mainIn = new Intent(SubscribeVideoBActivity.this, MainActivity.class);
                mainIn.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIn);
                overridePendingTransition(2130772006, 2130772005);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish runs even when fromStart is false or the launch throws, so the page always
        // closes.
        finish();
    }

    public final void initVideo() {
        mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        // The controller is attached but hidden, so playback is driven only from code.
        mediaController.setVisibility(View.INVISIBLE);
        // The loading image stays until the download lands; with an empty subscribeVideoUrl it
        // never hides and the video stays gone.
        loadingImage.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        muteButton.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(AppConfig2.subscribeVideoUrl)){
            // download the configured video to a file, then play it
            RequestBuilder<File> requestBuilder = Glide.with(App.getAppContext()).downloadOnly()
                    .load(AppConfig2.subscribeVideoUrl);
            requestBuilder.into(new SimpleTarget<File>() {
                @Override
                public final void onResourceReady(@NonNull File file, Transition<? super File> transition) {
                    // The download completes asynchronously, so view work is skipped if the
                    // activity was destroyed in the meantime.
                    if (!isDestroyed()){
                        loadingImage.setVisibility(View.GONE);
                        videoView.setVisibility(View.VISIBLE);
                        muteButton.setVisibility(View.VISIBLE);
                        videoView.setVideoPath(file.getAbsolutePath());
                        videoView.start();
                        videoView.setOnPreparedListener(new SubscribeVideoBPreparedListener(SubscribeVideoBActivity.this));
                    }
                }
            });
        }

        // The completion listener is set even when there is no URL to play.
        videoView.setOnCompletionListener(new SubscribeVideoBCompletionListener(this));
    }

    @Override
    public final void onBackPressed() {
        // When the config flag equals 1, the back press is swallowed entirely.
        if (AppConfig2.disableBackPress == 1) {
            return;
        }
        if (!dialogShown) {
            // Billing is released before the dialog shows, the same as in the close button path.
            BillingUtils.releaseActivity(SubscribeVideoBActivity.this);
            subscribeDialog.show();
            dialogShown = true;
        } else {
            goToMain();
        }
    }

    @Override
    public final void onDestroy() {
        try {
            // Each teardown step has its own try, so a failure in one does not skip the rest.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The dialog is dismissed only if it is still showing, so its window does not outlive the
        // activity.
        if (subscribeDialog != null && subscribeDialog.isShowing()) {
            subscribeDialog.dismiss();
            subscribeDialog = null;
        }
        try {
            if (videoView != null) {
                videoView.destroyDrawingCache();
                videoView = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            BillingUtils.releaseActivity(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The superclass is called last, after the player, dialog, video view and billing are let
        // go.
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Same two-step exit as onBackPressed, but without the disableBackPress check.
        if (view == closeButton) {
            if (!dialogShown) {
                BillingUtils.releaseActivity(this);
                subscribeDialog.show();
                dialogShown = true;
            } else {
                goToMain();
            }
        } else if (view == playButton) {
            // Resumes playback only if a player exists, yet hides the loading layout and shows
            // mute either way.
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            loadingLayout.setVisibility(View.GONE);
            muteButton.setVisibility(View.VISIBLE);
        } else if (view.equals(muteButton)) {
            if (!muted) {
                AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (mediaPlayer != null){
                    // Mutes only the player's output, not the system stream, so the volume read
                    // above is not applied here.
                    mediaPlayer.setVolume(0f, 0f);
                    muted = true;
                    muteButton.setImageResource(R.mipmap.ic_mute);
                }
            } else {
                AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                int vol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Derives the unmute level from the music stream volume; for example, 5 gives 0.5,
                // while 15 gives 1.5, which exceeds 1 and is replaced by 0.7.
                float finalVolume = (float)vol / 10;
                if (finalVolume > 1) {
                    finalVolume = 0.7f;
                }
                if (mediaPlayer != null){
                    mediaPlayer.setVolume(finalVolume, finalVolume);
                    muted = false;
                    muteButton.setImageResource(R.mipmap.ic_sound_on);
                }
            }

        } else if (view == planOneLayout) {
            setSelectedButton(1);
        } else if (view == planTwoLayout) {
            setSelectedButton(2);
        } else if (view == subscribeButton) {
            PrefsStore prefsStore = PrefsStore.getInstance();
            // Stamps the current time plus 2 days and 16 hours (172,800,000 + 57,600,000 =
            // 230,400,000 ms) only while the stored value equals the default -1, so later taps
            // keep the first deadline.
            if (prefsStore.getLong("key_pull_sub_button_millis", -1L) == -1L) {
                //  2d 16h
                PrefsStore.getInstance().putLong(
                        TimeUtils.getCurrentTime() + TimeUnit.DAYS.toMillis(2L) + TimeUnit.HOURS.toMillis(16L)
                        , "key_pull_sub_button_millis");
            }
            if (selectedPlan == 1) {
                // If billing is not ready, setup is restarted, a toast is shown and the method
                // returns before the click event is logged.
                if (!BillingUtils.initialized) {
                    BillingUtils.initBilling(fromWhere, "b1", SubscribeVideoBActivity.this, buyResultCallback, skipAction);
                    Toast.makeText(SubscribeVideoBActivity.this,"Billing System is busy, Please wait a moment.",Toast.LENGTH_LONG).show();
                    return;
                }
                BillingUtils.subscribeMonth(SubscribeVideoBActivity.this);
            } else if (selectedPlan == 2) {
                if (!BillingUtils.initialized) {
                    BillingUtils.initBilling(fromWhere, "b1", SubscribeVideoBActivity.this, buyResultCallback, skipAction);
                    Toast.makeText(SubscribeVideoBActivity.this,"Billing System is busy, Please wait a moment.",Toast.LENGTH_LONG).show();
                    return;
                }
                BillingUtils.subscribeYear(SubscribeVideoBActivity.this);
            }
            // Logged after the purchase call; a selectedPlan other than 1 or 2 still logs a click
            // with no purchase.
            CochavaEventLogger.logEventWithTwoParams("subscribe_page", fromWhere, "b1", "interaction", "click");
        } else if (view == skipText) {
            if (SubscriptionStore.getInstance().getSubStatus() == 3) {
                Toast.makeText(SubscribeVideoBActivity.this, getResources().getString(R.string.subscribed_already), Toast.LENGTH_LONG).show();
                // Delays the exit by 2000 ms so the toast is seen first; unlike skipAction,
                // goToMain honours fromStart.
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToMain();
                    }
                }, 2000L);
            } else {
                Toast.makeText(SubscribeVideoBActivity.this, getResources().getString(R.string.not_subscribed), Toast.LENGTH_LONG).show();
            }
        }
    }

}
