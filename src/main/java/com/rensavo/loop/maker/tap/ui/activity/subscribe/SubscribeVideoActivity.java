/*
 * Drives a paywall screen that plays a promo video and lets the user pick a monthly or yearly plan
 * and buy it through BillingUtils. initViews wires the views, sizes the video box and shows yearly
 * pricing; initData then reads the launch extras, attaches click handling, starts billing with
 * billingListener and billingAction, and loads the video. onClick routes every tap through shared
 * state: selectedPlan, muted and mediaPlayer. Leaving goes through exitToMain, or through
 * billingAction once the subscription status reads 3. In both cases MainActivity is reopened only
 * when the screen was launched from start.
 */
package com.rensavo.loop.maker.tap.ui.activity.subscribe;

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
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.applovin.exoplayer2.a.o000000O_2;
import app.callback.ClickDispatcher;
import app.callback.ContextClickListener;
import app.callback.ViewClickRouter;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.R;
import com.rensavo.loop.maker.tap.ui.activity.main.MainActivity;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;
import com.rensavo.loop.maker.tap.view.MyVideoView;
import com.rensavo.loop.maker.tap.view.RoundRelativeLayout;
import com.bumptech.glide.Glide;
import com.common.statistics.utils.action.Action0;
import com.github.dranorix.utils.ScreenUtils;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Serves as the single click listener for the tabs, the subscribe button, the close controls and
 * the playback buttons, telling them apart by view identity in onClick.
 */
public class SubscribeVideoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The plan to buy: 1 means monthly, 2 means yearly, and 0 (the constructor value) buys
     * nothing. initViews replaces it with 2 before any tap can happen.
     */
    public int selectedPlan;
    public final static int defaultIndex = 0;
    public MyVideoView videoView;
    public ImageView playButton, volumeButton, closeButton, monthlyIcon, yearlyIcon;
    public TextView yearlyBadge, closeText, termsText, policyText, supportText;
    public RelativeLayout coverLayout, videoContainer, monthlyTab, yearlyTab;
    public RoundRelativeLayout subscribeButton;
    /**
     * Guarded by null checks everywhere. While it is null, play only hides the cover and volume
     * taps change nothing.
     */
    public MediaPlayer mediaPlayer;
    public MediaController mediaController;
    /**
     * A boxed Boolean set to false in the constructor, so the unboxing in onClick does not meet
     * null.
     */
    public Boolean muted;
    public TextView monthlyPriceText, monthlyOriginalPriceText, yearlyPriceText, yearlyOriginalPriceText, descriptionText;
    public ImageView posterImage;
    /**
     * True means exiting should bring MainActivity back to the front; false means the screen just
     * finishes.
     */
    public boolean fromStart;

    public String fromWhere;


    public SubscribeVideoActivity() {
        this.muted = false;
        selectedPlan = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_subscribe_video;
    }

    @Override
    public final void initViews() {
        this.videoView = this.findViewById(R.id.svav);
        this.playButton = this.findViewById(R.id.vp);
        this.coverLayout = this.findViewById(R.id.ms);
        this.volumeButton = this.findViewById(R.id.vv);
        this.closeButton = this.findViewById(R.id.im_close);
        this.subscribeButton = this.findViewById(R.id.su);
        ShimmerLayout shimmerlayout = this.findViewById(R.id.exceedInclaim);
        this.closeText = this.findViewById(R.id.tv_close);
        this.descriptionText = this.findViewById(R.id.de);
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
        this.videoContainer = this.findViewById(R.id.vw);
        TextView textView = this.findViewById(R.id.subscribeTitle);
        posterImage = this.findViewById(R.id.posterImage);
        // Sizes the video box to the full screen width at a 412:347 ratio, with the height
        // truncated by the int cast. For a 1080 px screen, 1080 × 347 / 412 ≈ 909.6, which gives
        // 909 px.
        int width = ScreenUtils.getScreenWidth(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) videoContainer.getLayoutParams();
        params.width = width;
        float overHeight = width * 347.0f / 412.0f;
        params.height = (int) overHeight;
        this.videoContainer.setLayoutParams(params);

        this.monthlyTab = this.findViewById(R.id.monthlyTab);
        this.yearlyTab = this.findViewById(R.id.yearlyTab);
        this.yearlyBadge = this.findViewById(R.id.yes);
        this.monthlyIcon = this.findViewById(R.id.mi);
        this.yearlyIcon = this.findViewById(R.id.yearlyIcon);

        this.monthlyPriceText = this.findViewById(R.id.monthlyPrice);
        // Both monthly texts format the same month price into different templates. The yearly pair
        // below works the same way with the year price.
        monthlyPriceText.setText(String.format(getString(R.string.price_with_period),
                BillingUtils.getMonthPrice()));
        this.monthlyOriginalPriceText = this.findViewById(R.id.monthlyOriginalPrice);
        monthlyOriginalPriceText.setText(String.format(getString(R.string.monthly_original_price),
                BillingUtils.getMonthPrice()));
        this.yearlyPriceText = this.findViewById(R.id.yearlyPrice);
        yearlyPriceText.setText(String.format(getString(R.string.price_with_period_year),
                BillingUtils.getYearPrice()));
        this.yearlyOriginalPriceText = this.findViewById(R.id.yearlyOriginalPrice);
        yearlyOriginalPriceText.setText(String.format(getString(R.string.yearly_original_price),
                BillingUtils.getYearPrice()));

        this.termsText = findViewById(R.id.tv_terms);
        this.policyText = findViewById(R.id.tv_policy);
        this.supportText = findViewById(R.id.contactSupport);
        termsText.setOnClickListener(new ViewClickRouter(this, 3));
        policyText.setOnClickListener(new ClickDispatcher(this, 3));
        supportText.setOnClickListener(new ContextClickListener(this, 1));

        // Starts with the yearly plan selected so the description and selectedPlan agree before
        // the first tab tap.
        selectedPlan = 2;
        descriptionText.setText(buildDescription(true));

        coverLayout.setVisibility(View.GONE);
    }

    @Override
    public final void initData() {

        // When the extra is missing, fromStart defaults to true, so closing still returns to
        // MainActivity. fromWhere may be null and is passed on as-is to billing and the event log.
        this.fromStart = getIntent().getBooleanExtra("KEY_IS_FROM_START", true);
        this.fromWhere = getIntent().getStringExtra("isFromWhere");


        monthlyTab.setOnClickListener(this);
        yearlyTab.setOnClickListener(this);
        subscribeButton.setOnClickListener(this);
        closeText.setOnClickListener(this);
        playButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);

        // billingListener and billingAction are field initializers, so they are already set when
        // this runs. The subscribe handler repeats this same call when billing reports it is not
        // initialized.
        BillingUtils.initBilling(fromWhere, "a1",
                this, billingListener, billingAction);
        CochavaEventLogger.logEventWithTwoParams("subscribe_page", fromWhere, "a1",
                "interaction", "display");

        // A failure while setting up the video is only logged, and the screen stays usable with
        // the poster image.
        try {
            initVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the URL with the generic VIEW intent. If no app can handle it, or the start fails, the
     * exception is logged and the screen stays put.
     */
    public final void openUrl(final String url) {
        final Uri uri = Uri.parse(url);
        final Intent intent = new Intent("android.intent.action.VIEW", uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the plan text plus the legal line as one styled string. The plan sentence comes
     * first, followed by t1, the policy link text and t2, and spans are placed by running offsets
     * over those four lengths.
     */
    public final SpannableString buildDescription(final boolean isYearly) {
        String description;

        final String price;
        if (isYearly) {
            price = BillingUtils.getYearPrice();
            description = String.format(getString(R.string.subscribe_description_year), price);
        } else {
            price = BillingUtils.getMonthPrice();
            description = String.format(getString(R.string.subscribe_description_month), price);
        }

        final String t1 = getString(R.string.t1);
        final String privacyPolicy = getString(R.string.pp);
        final String t2 = getString(R.string.t2);

        // Despite its name, priceLength is the length of the whole formatted plan sentence, not
        // just the price. The offsets depend on this: with lengths 40, 10, 14 and 5, the link
        // covers 50 to 64 and the tail covers 64 to 69.
        final int priceLength = description.length();
        final int t1Length = t1.length();
        final int linkLength = privacyPolicy.length();
        final int t2Length = t2.length();


        // The four pieces are joined in exactly the order the offsets assume. Reordering them
        // would put the link span over the wrong words.
        description = String.format("%s%s%s%s", description, t1, privacyPolicy, t2);
        SpannableString spannableString = new SpannableString(description);
        final int whiteTextColor = Color.parseColor("#FFFFFF");
        final int greenTextColor = Color.parseColor("#61D26A");
        ForegroundColorSpan whiteSpan = new ForegroundColorSpan(whiteTextColor);
        ForegroundColorSpan greenSpan = new ForegroundColorSpan(greenTextColor);

        // Tapping the policy words opens the URL held in R.string.ul. This only reacts because
        // initViews gave descriptionText a LinkMovementMethod.
        ClickableSpan policyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUrl(getString(R.string.ul));
            }
        };

        spannableString.setSpan(whiteSpan, 0, priceLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(whiteSpan, priceLength, priceLength + t1Length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // The clickable span and the green color cover the same range, so only the policy text
        // looks like a link and acts as one.
        spannableString.setSpan(policyClickableSpan, priceLength + t1Length,
                priceLength + t1Length + linkLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(greenSpan, priceLength + t1Length, priceLength + t1Length +
                linkLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(whiteSpan, priceLength + t1Length + linkLength,
                priceLength + t1Length + linkLength + t2Length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * Shows the poster first and hides the video and volume controls. They stay hidden until the
     * remote video finishes downloading, and if no URL is configured the poster simply remains.
     */
    public final void initVideo() {
        this.mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.INVISIBLE);
        posterImage.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        volumeButton.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(AppConfig2.subscribeVideoUrl)) {
            // Glide downloads the video to a local file instead of decoding it as an image, and
            // VideoView then plays that file path.
            Glide.with(App.getAppContext()).downloadOnly()
                    .load(AppConfig2.subscribeVideoUrl)
                    .into(new SimpleTarget<File>() {
                        @Override
                        public final void onResourceReady(@NonNull File object, Transition<? super File> transition) {
                            final File file = (File) object;
                            // The download can finish after the screen is gone. This check keeps
                            // the callback from touching views or starting playback on a destroyed
                            // activity.
                            if (!isDestroyed()) {
                                posterImage.setVisibility(View.GONE);
                                videoView.setVisibility(View.VISIBLE);
                                volumeButton.setVisibility(View.VISIBLE);
                                videoView.setVideoPath(file.getAbsolutePath());
                                videoView.start();
                                videoView.setOnPreparedListener(new SubscribeVideoPreparedListener(SubscribeVideoActivity.this));
                            }
                        }
                    });
        }

        // The completion listener is attached whether or not a video URL exists.
        videoView.setOnCompletionListener(new SubscribeVideoCompletionListener(this));
    }

    /**
     * The finish call comes after the try block, so the screen closes even if starting
     * MainActivity throws. SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity instance and
     * drops any activities above it.
     */
    public final void exitToMain() {
        try {
            if (this.fromStart) {
                Intent intent = new Intent(SubscribeVideoActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        finish();
    }

    /**
     * Back press takes the same exit path as the close button, so MainActivity is reopened when
     * fromStart is set.
     */
    @Override
    public final void onBackPressed() {
        exitToMain();
    }

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            exitToMain();
        } else if (v == playButton) {
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }

            coverLayout.setVisibility(View.GONE);
            volumeButton.setVisibility(View.VISIBLE);
        } else if (v.equals(volumeButton)) {
            // Muting sets the player volume to zero and swaps the icon. Both the flag and the icon
            // change only when a player exists, so they stay in step with the sound.
            if (!muted) {
                final AudioManager manager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                int originalVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0f, 0f);
                    muted = true;
                    volumeButton.setImageResource(R.drawable.vol_mute);
                }
            } else {
                final AudioManager manager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                int originalVolume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Unmuting maps the music stream volume to a player gain by dividing by 10, and
                // anything above 1.0 falls back to 0.7. For example, stream volume 7 gives 0.7,
                // while 15 gives 1.5, which is clamped to 0.7.
                float volume = originalVolume / 10.0f;
                if (volume > 1.0f) {
                    volume = 0.7f;
                }

                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(volume, volume);
                    muted = false;
                    volumeButton.setImageResource(R.drawable.vol_open);
                }
            }
        }// 月订阅
        else if (v == monthlyTab) {
            // Selecting monthly also hides the yearly badge and rebuilds the description with the
            // month price.
            selectedPlan = 1;
            monthlyIcon.setImageResource(R.drawable.ic_radio_checked);
            yearlyIcon.setImageResource(R.drawable.ic_radio_unchecked);
            monthlyTab.setBackgroundResource(R.drawable.bg_subscribe_gradient_button);
            yearlyTab.setBackgroundResource(R.drawable.bg_subscribe_gradient_button_unchecked);
            yearlyBadge.setVisibility(View.INVISIBLE);
            descriptionText.setText(buildDescription(false));
        }// 年订阅
        else if (v == yearlyTab) {
            selectedPlan = 2;
            yearlyBadge.setVisibility(View.VISIBLE);
            descriptionText.setText(buildDescription(true));
            monthlyIcon.setImageResource(R.drawable.ic_radio_unchecked);
            yearlyIcon.setImageResource(R.drawable.ic_radio_checked);
            monthlyTab.setBackgroundResource(R.drawable.bg_subscribe_gradient_button_unchecked);
            yearlyTab.setBackgroundResource(R.drawable.bg_subscribe_gradient_button);
        }// 提交订阅购买
        else if (v == subscribeButton) {
            // Stores a timestamp 2 days and 16 hours ahead (230,400,000 ms past now), but only on
            // the first tap. Once the key exists, -1 is no longer returned and the value is never
            // overwritten.
            if (PrefsStore.getInstance().getLong("key_pull_sub_button_millis", -1) == -1) {
                PrefsStore.getInstance().putLong(
                        TimeUtils.now() + TimeUnit.DAYS.toMillis(2) + TimeUnit.HOURS.toMillis(16),
                        "key_pull_sub_button_millis");
            }
            if (selectedPlan == 1) {
                // If billing is not ready, the tap restarts initialization, shows a wait message
                // and returns before buying or logging the click. The user must tap again once
                // billing is up.
                if (!BillingUtils.initialized) {
                    BillingUtils.initBilling(fromWhere, "a1", this, billingListener, billingAction);
                    Toast.makeText(SubscribeVideoActivity.this,
                            "Billing System is busy, Please wait a moment.",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                BillingUtils.subscribeMonth(this);
            } else if (selectedPlan == 2) {
                if (!BillingUtils.initialized) {
                    BillingUtils.initBilling(fromWhere, "a1", this, billingListener, billingAction);
                    Toast.makeText(SubscribeVideoActivity.this,
                            "Billing System is busy, Please wait a moment.",
                            Toast.LENGTH_LONG).show();
                    return;
                }
                BillingUtils.subscribeYear(this);
            }
            CochavaEventLogger.logEventWithTwoParams("subscribe_page", fromWhere, "a1",
                    "interaction", "click");
        }// 关闭订阅
        else if (v == closeText) {
            // Status 3 counts as subscribed. In that case the screen shows a confirmation and
            // exits after 2000 ms so the toast can be read; otherwise it stays open and says the
            // user is not subscribed.
            if (SubscriptionStore.getInstance().getSubStatus().longValue() == 3L) {
                Toast.makeText(this,
                        getResources().getString(R.string.you_have_subscribed),
                        Toast.LENGTH_LONG).show();
                App.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitToMain();
                    }
                }, 2000L);
            } else {
                Toast.makeText(this,
                        getResources().getString(R.string.you_have_not_subscribed),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Cleans up in order: the player, then the video view, then the billing hookup, then the
     * superclass. Each step has its own try block, so one failure does not skip the later steps.
     */
    @Override
    public final void onDestroy() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (videoView != null) {
                videoView.destroyDrawingCache();
                videoView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Detaches this activity from BillingUtils so billing callbacks stop using a destroyed
            // screen.
            BillingUtils.releaseActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public final o000000O_2 billingListener = new o000000O_2(this, 2);

    /**
     * Runs after billing updates. Nothing happens unless the subscription status reads 3.
     */
    public final Action0 billingAction = new Action0() {
        @Override
        public void call() {
            if (SubscriptionStore.getInstance().getSubStatus().longValue() == 3L) {
                Toast.makeText(SubscribeVideoActivity.this,
                        getResources().getString(R.string.you_have_subscribed),
                        Toast.LENGTH_LONG).show();
                // Returns result code 8229 to whoever started this screen, then follows the same
                // MainActivity handling as exitToMain before finishing.
                setResult(8229);

                try {
                    if (fromStart) {
                        Intent intent = new Intent(SubscribeVideoActivity.this, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                finish();
            }
        }
    };
}
