/*
 * A subscription page that logs its display, stores the time it was opened, and starts billing
 * with two listener objects built with the activity. initViews builds the price and policy text
 * and must run before initData, which reads the view fields. initData wires the buttons, posts a
 * delayed task, hides the two Lottie views when they finish, and plays a sound once it has loaded.
 * Billing and the sound pool are released in onDestroy, each on its own.
 */
package com.rensavo.loop.maker.tap.ui.activity.random_lottery.activity;

import app.callbacks.RunnableDispatcher;

import app.callback.NavigationClickRouter;

import app.news.ClickHandler;

import ads.tasks.CallbackAdapter;
import ads.tasks.RandomSubClickListener;
import ads.tasks.MultiTaskHandler;

import app.callbacks3.StatusBarHelper;
import app.callbacks3.PrefsStore;
import app.callbacks3.TimeUtils;

import app.analytics.CochavaEventLogger;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.SoundPool;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavo.loop.maker.tap.App;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.utils.billing.BillingUtils;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.common.statistics.utils.UserManager;
import com.smaato.sdk.R;

// 订阅页
public class RandomSubActivity extends BaseActivity {
    public static final int defaultFlags;
    public ImageView closeButton;
    public TextView subscribeButton;
    public View clickMask;
    public LottieAnimationView lottieAnimation;
    public LottieAnimationView lottieEffect;
    /**
     * soundPool is created in initData and released and set to null in onDestroy. soundId holds
     * the id returned by load.
     */
    public SoundPool soundPool;
    public int soundId;

    public TextView priceText;

    /**
     * Both billing objects are built with the activity when it is constructed and are passed to
     * initBilling.
     */
    public final MultiTaskHandler billingCallback = new MultiTaskHandler(this);

    public final CallbackAdapter billingListener = new CallbackAdapter(this, 0);

    static {
        defaultFlags = 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_random_sub;
    }

    @Override
    public final void initData() {
        // The same pro-status tag, "b1" for pro users and "a1" otherwise, goes into this event and
        // into initBilling.
        CochavaEventLogger.logEventWithTwoParams(
                "subscribe_page",
                "pick_song_sub",
                UserManager.getInstance().isProUser() ? "b1" : "a1",
                "interaction",
                "display"
        );
        CochavaEventLogger.logEventWithTwoParams(
                "normal_page",
                "pick_song_pop",
                "subscribe_page",
                "interaction",
                "display"
        );
        long nowMillis = TimeUtils.currentTimeMillis();
        // The returned instance is not kept. putLong is called statically and stores the open time
        // in milliseconds.
        PrefsStore.getInstance();
        PrefsStore.putLong(nowMillis, "key_random_sub_time_millis");
        boolean isPro = UserManager.getInstance().isProUser();
        BillingUtils.initBilling(
                "pick_song_sub",
                isPro ? "b1" : "a1",
                this,
                billingListener,
                billingCallback
        );
        // The close, subscribe and mask handlers are set before the delayed task, which runs 250
        // ms later.
        closeButton.setOnClickListener(new NavigationClickRouter(this, 2));
        subscribeButton.setOnTouchListener(new TouchScaleListener());
        subscribeButton.setOnClickListener(new ClickHandler(this, 1));
        clickMask.setOnClickListener(new RandomSubClickListener());
        App.postDelayed(new RunnableDispatcher(this, 1), 250);
        // The main animation hides itself and the click mask when it ends, while lottieEffect
        // hides only itself.
        lottieAnimation.addAnimatorListener(
                new AnimatorListenerAdapter() {
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        RandomSubActivity b = RandomSubActivity.this;
                        b.lottieAnimation.setVisibility(View.GONE);
                        b.clickMask.setVisibility(View.GONE);
                    }
                }
        );
        lottieEffect.addAnimatorListener(
                new AnimatorListenerAdapter() {
                    public final void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        lottieEffect.setVisibility(View.GONE);
                    }
                }
        );
        // Allows at most one stream at a time, with stream type 3 (AudioManager.STREAM_MUSIC) and
        // source quality 0.
        soundPool = new SoundPool(1, 3, 0);
        try {
            // load is asynchronous, so the sound is played from the load-complete callback and not
            // here.
            soundId = soundPool.load(this, R.raw.random_sound, 1);
            soundPool.setOnLoadCompleteListener(
                    new SoundPool.OnLoadCompleteListener() {
                        // Plays the soundId field once: volume 1.0 on both channels, priority 1,
                        // loop 0 and rate 1.0.
                        public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                            SoundPool soundPool2 = RandomSubActivity.this.soundPool;
                            int quality = soundId;
                            soundPool2.play(quality, 1.0f, 1.0f, 1, 0, 1.0f);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPostSuperCreate() {
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#030719"));
    }

    @Override
    public final void initViews() {
        closeButton = findViewById(R.id.btnClose);
        subscribeButton = findViewById(R.id.btnSubscribe);
        priceText = findViewById(R.id.tvPriceInfo);
        // LinkMovementMethod is what routes touches to the ClickableSpan. Without it the policy
        // text would not react.
        priceText.setMovementMethod(LinkMovementMethod.getInstance());
        priceText.setText(buildPriceSpannable());
        // The text is built for every user but shown only to users who are not pro.
        if (UserManager.getInstance().isProUser()) {
            priceText.setVisibility(View.GONE);
        } else {
            priceText.setVisibility(View.VISIBLE);
        }
        clickMask = findViewById(R.id.viewClickMask);
        lottieAnimation = findViewById(R.id.lottieSubAnim);
        lottieEffect = findViewById(R.id.lottieEffect);
    }

    // 价格说明文字，其中一段可点击打开链接
    public final SpannableString buildPriceSpannable() {
        String s1 = getString(R.string.random_sub_price);
        SharedPreferences preferences = BillingUtils.prefs;
        // Reassigns the shared BillingUtils.prefs to the "profile_bill" preferences, opened
        // with mode 4 (Context.MODE_MULTI_PROCESS).
        String s2 = (BillingUtils.prefs = App.instance.getSharedPreferences("profile_bill", 4))
                .getString("profile_bill_random_month_price_get", null);
        // Price lookup order: the "_get" key is used unless it is null or empty. Next comes
        // "profile_bill_random_month_price", where an empty string is kept. Only a null there runs
        // fillDefaultPrefs and one more read.
        if (TextUtils.isEmpty(s2)) {
            s2 = BillingUtils.prefs.getString("profile_bill_random_month_price", null);
            if (s2 == null) {
                BillingUtils.fillDefaultPrefs();
                s2 = BillingUtils.prefs.getString("profile_bill_random_month_price", null);
            }
        }
        // The looked-up price is formatted into the random_sub_price resource string.
        String str = String.format(s1,
                s2);
        String str2 = RandomSubActivity.this.getString(R.string.random_sub_terms_intro);
        String str3 = RandomSubActivity.this.getString(R.string.random_sub_policy);
        String str4 =
                RandomSubActivity.this.getString(R.string.random_sub_terms_outro);
        // The four lengths mark the span boundaries. With lengths 10, 5, 8 and 3, the ranges are
        // white 0–10, white 10–15, clickable and green 15–23, and white 23–26.
        int length1 = str.length();
        int length2 = str2.length();
        int length3 = str3.length();
        int length4 = str4.length();
        // The parts are joined in order with no separator, so the summed lengths match their
        // offsets.
        SpannableString ss =
                new SpannableString(String.format("%s%s%s%s", str, str2, str3, str4));
        ForegroundColorSpan white =
                new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        ForegroundColorSpan green =
                new ForegroundColorSpan(Color.parseColor("#61D26A"));
        // Opens the policy URL resource with an ACTION_VIEW intent. A failure to start it, for
        // example when no app handles the link, is caught and printed.
        ClickableSpan click =
                new ClickableSpan() {
                    @Override
                    public final void onClick(@NonNull View view) {
                        Context context = RandomSubActivity.this;
                        String link = context.getString(R.string.random_sub_policy_url);
                        int flags = defaultFlags;
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
        ss.setSpan(white,
                0,
                length1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        ss.setSpan(
                white, length1, length1 + length2, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        // The click and green spans cover the same range, so only the policy text is coloured and
        // clickable.
        ss.setSpan(click,
                length1 + length2,
                length1 + length2 + length3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        ss.setSpan(green,
                length1 + length2,
                length1 + length2 + length3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        ss.setSpan(
                white, length1 + length2 + length3, length1 + length2 + length3 + length4, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        );
        return ss;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Each release has its own try, so a billing failure does not skip releasing the sound
        // pool.
        try {
            BillingUtils.releaseActivity(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If initData never created the pool, the resulting NullPointerException is caught
            // here.
            soundPool.release();
            soundPool = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
