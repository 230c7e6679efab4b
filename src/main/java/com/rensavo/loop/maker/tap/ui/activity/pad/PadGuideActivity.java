/*
 * Full-screen, transparent-background guide shown over the pad screen for the Song passed under
 * "key_song". initData sizes the Lottie animation to the screen, wires the close button and the
 * touch area that carries the song onward, and stores "key_is_new_man" as true. Because that flag
 * is written on display, PadActivity will not open the guide again even if it is closed without
 * use.
 */
package com.rensavo.loop.maker.tap.ui.activity.pad;

import app.log2.BannerClickListener;

import ads.ui.GuideStartClickListener;

import app.callbacks3.PrefsStore;

import app.analytics.CochavaEventLogger;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.rensavo.loop.maker.tap.greendao.Song;
import com.rensavo.loop.maker.tap.ui.common.BaseActivity;
import com.rensavo.loop.maker.tap.view.TouchScaleListener;
import com.github.dranorix.utils.ScreenUtils;
import com.smaato.sdk.R;

public class PadGuideActivity extends BaseActivity {

    public static final int defaultValue = 0;
    public View guideTouchView;
    public View closeButton;
    public LottieAnimationView guideAnimation;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_pad_guide;
    }

    @Override
    public final void initData() {
        // Without the song extra the guide finishes at once and the flag below is never written.
        Song song = (Song) getIntent().getSerializableExtra("key_song");
        if (song == null) {
            finish();
            return;
        }
        CochavaEventLogger.logEventWithTwoParams("normal_page", "pad_page", "guide_pad", "interaction", "display");
        // Width is screen minus 48dp, and height keeps a 364:280 ratio; for 1080px at density 3,
        // width 936 gives height 936 * 280 / 364 = 720.
        int screenWidth = ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 48.0F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) guideAnimation.getLayoutParams();
        layoutParams.width = screenWidth;
        layoutParams.height = (int)((float) screenWidth * 280.0F / 364.0F);
        guideAnimation.setLayoutParams(layoutParams);
        closeButton.setOnClickListener(new BannerClickListener(this, 1));
        guideTouchView.setOnTouchListener(new TouchScaleListener());

        // The touch area gets the song so the start action can continue with it.
        guideTouchView.setOnClickListener(new GuideStartClickListener(this, song));

        // Written as soon as the guide is shown, which is the value PadActivity checks before
        // launching this screen.
        PrefsStore.getInstance().putBoolean("key_is_new_man", true);

        // full-screen window with a transparent background
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams2 = getWindow().getAttributes();
        // -1 is MATCH_PARENT for both dimensions.
        layoutParams2.width = -1;
        layoutParams2.height = -1;
        window.setAttributes(layoutParams2);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public final void initViews() {
        // Binds child views from the inflated layout
        guideAnimation = findViewById(R.id.lottie_pad);
        closeButton = findViewById(R.id.btnClose);
        guideTouchView = findViewById(R.id.guide_touch_view);
    }
}
